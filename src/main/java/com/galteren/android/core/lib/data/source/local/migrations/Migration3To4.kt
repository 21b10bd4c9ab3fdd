/*
 * Upgrades the database from version 3 to 4 with new tables: a per-dialog, per-account
 * last-activity record, a tree of progress and speech-feedback tables, contact information,
 * postOfficeEvent payload rows, and a rebuilt accountFeature. The progress tree is linked by ON
 * DELETE CASCADE foreign keys rooted at discussionProgress: questionProgress hangs from it,
 * speechFeedback and transcription from questionProgress, and the remaining tables from those.
 * Each parent is created before its children. The last four statements rebuild accountFeature
 * under a composite key while keeping its rows, and they must run in their written order.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration3To4 : Migration(3, 4) {
    /**
     * dialogLastActivity keeps one row per dialogId and accountId pair; the progress and feedback
     * tables below use AUTOINCREMENT keys, so SQLite assigns ids that are never reused after a row
     * is deleted, tracking the highest in sqlite_sequence.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // add DialogLastActivity
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `dialogLastActivity`(`dialogId` INTEGER NOT NULL, 
            `accountId` INTEGER NOT NULL, 
            `lastActivityTypeId` INTEGER NOT NULL, 
            `timestamp` INTEGER NOT NULL, 
            PRIMARY KEY(`dialogId`, `accountId`))
        """
        )

        // DiscussionProgressEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `discussionProgress` (`discussionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)")

        // QuestionProgressEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `questionProgress` (`questionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioUrl` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `machineTranscript` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `userCorrected` TEXT NOT NULL, `discussionProgressId` INTEGER NOT NULL, FOREIGN KEY(`discussionProgressId`) REFERENCES `discussionProgress`(`discussionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Every child table in this migration gets an index on its foreign-key column in Room's
        // naming, so cascading deletes and joins can find children without scanning the whole
        // table.
        database.execSQL("""
            CREATE INDEX index_questionProgress_discussionProgressId
            ON questionProgress(discussionProgressId)
            """)

        // SpeechFeedbackEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `speechFeedback` (`speechFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativenessScore` REAL NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Deleting a questionProgress row cascades into its speechFeedback rows and from there
        // into their fluency, grammar, vocabulary, words-per-minute and syllables rows.
        database.execSQL("""
            CREATE INDEX index_speechFeedback_questionProgressId
            ON speechFeedback(questionProgressId)
            """)

        // FluencyFeedbackEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `fluencyFeedback` (`fluencyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("""
            CREATE INDEX index_fluencyFeedback_speechFeedbackId
            ON fluencyFeedback(speechFeedbackId)
            """)

        // FluencySubScoreEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `fluencySubScore` (`fluencySubScoreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fluencyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`fluencyFeedbackId`) REFERENCES `fluencyFeedback`(`fluencyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // fluencySubScore hangs from fluencyFeedback in turn, so removing one speechFeedback row
        // clears its fluency feedback and all of that feedback's sub-scores.
        database.execSQL("""
            CREATE INDEX index_fluencySubScore_fluencyFeedbackId
            ON fluencySubScore(fluencyFeedbackId)
            """)

        // GrammarFeedbackEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `grammarFeedback` (`grammarFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctedSentence` TEXT NOT NULL, `score` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("""
            CREATE INDEX index_grammarFeedback_speechFeedbackId
            ON grammarFeedback(speechFeedbackId)
            """)

        // VocabularyFeedbackEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyFeedback` (`vocabularyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabularyLevel` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("""
            CREATE INDEX index_vocabularyFeedback_speechFeedbackId
            ON vocabularyFeedback(speechFeedbackId)
            """)

        // WordFeedbackEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `wordFeedbackEntity` (`wordFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `level` INTEGER NOT NULL, `vocabularyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`vocabularyFeedbackId`) REFERENCES `vocabularyFeedback`(`vocabularyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // wordFeedbackEntity sits three levels below questionProgress, through speechFeedback and
        // vocabularyFeedback.
        database.execSQL("""
            CREATE INDEX index_wordFeedbackEntity_vocabularyFeedbackId
            ON wordFeedbackEntity(vocabularyFeedbackId)
            """)

        // WordPerMinuteEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `wordPerMinute` (`wordPerMinuteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordsPerMinuteAccount` REAL NOT NULL, `wordsPerMinuteNative` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // wordPerMinute and syllablesPerSecond, like grammarFeedback and vocabularyFeedback,
        // reference speechFeedback directly with no uniqueness on speechFeedbackId, so one speech
        // feedback row may own several rows of each kind.
        database.execSQL("""
            CREATE INDEX index_wordPerMinute_speechFeedbackId
            ON wordPerMinute(speechFeedbackId)
            """)

        // SyllablesPerSecondEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `syllablesPerSecond` (`syllablesPerSecondId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` REAL NOT NULL, `thresholdFirst` REAL NOT NULL, `thresholdSecond` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("""
            CREATE INDEX index_syllablesPerSecond_speechFeedbackId
            ON syllablesPerSecond(speechFeedbackId)
            """)

        // TranscriptionEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `transcription` (`transcriptionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `audioLevelCount` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `averageVoiceLevel` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `nativeGood` REAL NOT NULL, `nativeJp` REAL NOT NULL, `nativeLanguage` TEXT NOT NULL, `nativeStudent` REAL NOT NULL, `nativeTr` REAL NOT NULL, `nativenessScore` REAL NOT NULL, `newGain` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `rejectionCode` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transcribedText` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `warningCode` INTEGER NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // transcription is a second branch under questionProgress beside speechFeedback, with
        // transcriptionWord and transcriptionWordPhoneme chained below it.
        database.execSQL("""
            CREATE INDEX index_transcription_questionProgressId
            ON transcription(questionProgressId)
            """)

        // TranscriptionWordEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWord` (`transcriptionWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `label` TEXT NOT NULL, `silence` INTEGER NOT NULL, `start` INTEGER NOT NULL, `transcriptionId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionId`) REFERENCES `transcription`(`transcriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("""
            CREATE INDEX index_transcriptionWord_transcriptionId
            ON transcriptionWord(transcriptionId)
            """)

        // TranscriptionWordPhonemeEntity
        database.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWordPhoneme` (`transcriptionWordPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `phone` TEXT NOT NULL, `start` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `transcriptionWordId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionWordId`) REFERENCES `transcriptionWord`(`transcriptionWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Example: with enforcement on, deleting one discussionProgress row removes its
        // questionProgress rows, then their transcription rows, then those transcriptions' words
        // and finally the words' phonemes, four cascade steps in all.
        database.execSQL("""
            CREATE INDEX index_transcriptionWordPhoneme_transcriptionWordId
            ON transcriptionWordPhoneme(transcriptionWordId)
            """)

        // ContactInformation
        database.execSQL("CREATE TABLE IF NOT EXISTS `contactInformation` (`contactInformationId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contactType` TEXT NOT NULL, `contactValue` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`contactInformationId`))")

        // PostOfficeEvent
        database.execSQL("CREATE TABLE IF NOT EXISTS `postOfficeEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL ,`accountId` INTEGER NOT NULL)")

        // Recreate AccountFeature with (accountId, key) as primary key, keeping its rows
        database.execSQL("ALTER TABLE `accountFeature` RENAME TO `accountFeatureTemp`")
        // SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt: the old one
        // was renamed aside, this one takes the original name with the composite key, rows are
        // copied, then the old one is dropped.
        database.execSQL("CREATE TABLE IF NOT EXISTS `accountFeature` (`accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `jsonType` TEXT NOT NULL, `featureVersionId` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`accountId`, `key`))")
        // Columns are named on both sides, so the copy does not depend on column order in the old
        // table, but the old table must have all seven; two old rows sharing accountId and key
        // make this INSERT throw a constraint error and stop the migration.
        database.execSQL("INSERT INTO `accountFeature` (`accountId`, `key`, `featureId`, `jsonType`, `featureVersionId`, `description`, `value`) SELECT `accountId`, `key`, `featureId`, `jsonType`, `featureVersionId`, `description`, `value` FROM `accountFeatureTemp`")
        // Dropped only after the copy, so the rows now live only in the rebuilt accountFeature.
        database.execSQL("DROP TABLE `accountFeatureTemp`")
    }
}

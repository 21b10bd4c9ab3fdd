/*
 * Keeps one Room database per process and exposes one accessor for each DAO type. Callers go
 * through getInstance, which builds the database on first use under a lock and reuses it after
 * that. The build registers every migration from MigrationsProvider and, when no migration path
 * fits, drops and recreates the schema. TEST_MODE is read only during that first build, so it must
 * be set before the first getInstance call to have any effect. Room generates the concrete
 * subclass that implements the abstract DAO getters.
 */
package com.galteren.android.core.lib.data.source.local

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.CourseDialogFeaturedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.FeatureWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao
import com.galteren.android.core.lib.data.source.local.migrations.MigrationsProvider

/**
 * Abstract so that Room can generate the implementing class. In this file, instances are created
 * only by buildDatabase, which runs through getInstance.
 */
abstract class GalteRenDatabase : RoomDatabase() {
    /**
     * Companion state is shared across the process: every caller of getInstance sees the same
     * singleton and the same test flag.
     */
    companion object {
        @Volatile
        private var INSTANCE: GalteRenDatabase? = null

        // When set, the database also allows queries on the main thread.
        var TEST_MODE: Boolean = false

        /**
         * Double-checked locking. The fast path returns the cached instance without taking a lock.
         * On a miss, the method locks on the companion object and checks again, so two threads
         * racing on the first call still get one database. The context argument is used only for
         * that first build, and later calls ignore it.
         */
        fun getInstance(context: Context): GalteRenDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check is needed because another thread may have built and stored
                // the instance while this one waited for the lock. Without it, a second database
                // object would be opened over the same file.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * Called only from inside the lock in getInstance, and INSTANCE is set nowhere else, so
         * the builder runs once per process.
         */
        private fun buildDatabase(context: Context): GalteRenDatabase {
            // Passes the application context rather than the caller's context, so the long-lived
            // singleton does not keep an Activity or other short-lived context alive. The string
            // is the on-disk database file name; changing it makes the app open a new, empty
            // database and leaves the old file in place.
            val builder = Room.databaseBuilder(
                context.applicationContext,
                GalteRenDatabase::class.java,
                "ec.db"
            )
            // The spread operator turns the provided list into Room's vararg parameter. On an
            // upgrade, Room chains registered migrations from the stored schema version to the
            // current one. Only when no chain covers the gap does the destructive fallback apply:
            // it drops and recreates every table, and every locally stored row is lost.
            val builderConfigured = builder
                .addMigrations(*(MigrationsProvider.get().toTypedArray()))
                .fallbackToDestructiveMigration()
            // TEST_MODE is checked here at build time only, so flipping it after the singleton
            // exists changes nothing. Without allowMainThreadQueries, Room throws when a query
            // runs on the main thread.
            return if (TEST_MODE) builderConfigured
                .allowMainThreadQueries().build()
            else builderConfigured
                .build()
        }
    }

    /**
     * Room implements each abstract getter, so callers fetch DAOs from the singleton (for example
     * getInstance(context).getAccountDao()) instead of constructing them. Most getter names match
     * their return types but not all of them, so search by type when looking for where a DAO is
     * exposed.
     */
    abstract fun getPostOfficeEventDao(): PostOfficeEventDao
    abstract fun getRemotePaywallHitDao(): RemotePaywallHitDao
    abstract fun getLoginDao(): LoginDao
    abstract fun getAccountDao(): AccountDao
    abstract fun getInAppPurchaseReceiptDao(): InAppPurchaseReceiptDao
    abstract fun getInAppPurchaseConfirmationDao(): InAppPurchaseConfirmationDao
    abstract fun getGooglePlayInactiveStateDao(): GooglePlayInactiveStateDao
    abstract fun getAccountPreferenceDao(): AccountPreferenceDao
    abstract fun getAccountContentFacetDao(): AccountContentFacetDao
    abstract fun getAffiliatedClassDao(): AffiliatedClassDao
    abstract fun getAccountFeatureDao(): AccountFeatureDao
    abstract fun getContentAccessDao(): ContentAccessDao
    abstract fun getAccountDailyGoalDao(): AccountDailyGoalDao
    abstract fun getDailyGoalStreakDao(): DailyGoalStreakDao
    abstract fun getTutorAccountDao(): TutorAccountDao
    abstract fun getTutorSessionDao(): TutorSessionDao
    abstract fun getAccountEarnedExperienceDao(): AccountEarnedExperienceDao
    abstract fun getTrackDao(): TrackDao
    abstract fun getCourseDialogFeaturedWordDao(): CourseDialogFeaturedWordDao
    abstract fun getCourseUnitActivityDao(): CourseUnitActivityDao
    abstract fun getDialogDao(): DialogDao
    abstract fun getGoalDao(): GoalDao
    abstract fun getEnglishLevelDao(): EnglishLevelDao
    abstract fun getEnglishLevelWordDao(): EnglishLevelWordDao
    abstract fun getTopicDao(): TopicDao
    abstract fun getDialogGoalDao(): DialogGoalDao
    /**
     * The name and type differ here: getFeaturedWordDao returns FeatureWordDao.
     * CourseDialogFeaturedWordDao has its own getter above.
     */
    abstract fun getFeaturedWordDao(): FeatureWordDao
    abstract fun getVocabularyQuizDao(): VocabularyQuizDao
    abstract fun getWordListDao(): WordListDao
    abstract fun getVocabBuilderModeDao(): VocabBuilderModeDao
    abstract fun getVocabBuilderStyleDao(): VocabBuilderStyleDao
    abstract fun getAccountSentenceDao(): AccountSentenceDao
    abstract fun getSpeechFeedbackDao(): SpeechFeedbackDao
    abstract fun getFluencyFeedbackDao(): FluencyFeedbackDao
    abstract fun getFluencySubScoreDao(): FluencySubScoreDao
    abstract fun getVocabularyFeedbackDao(): VocabularyFeedbackDao
    abstract fun getWordFeedbackDao(): WordFeedbackDao
    abstract fun getGrammarFeedbackDao(): GrammarFeedbackDao
    /**
     * The getters are not grouped by package: vocab, dialog and progress DAOs are interleaved. The
     * order carries no meaning, and a new getter can go anywhere in the list.
     */
    abstract fun getQuizDao(): QuizDao
    abstract fun getQuizWordDao(): QuizWordDao
    abstract fun getQuizStepHistoryDao(): QuizStepHistoryDao
    abstract fun getStyleSettingDao(): StyleSettingDao
    abstract fun getEnglishLevelAbilityDao(): EnglishLevelAbilityDao
    abstract fun getEnglishLevelTestScoreDao(): EnglishLevelTestScoreDao
    abstract fun getVocabBuilderAccountSettingDao(): VocabBuilderAccountSettingDao
    abstract fun getWordDao(): WordDao
    abstract fun getContactInformationDao(): ContactInformationDao
    abstract fun getLineDao(): LineDao
    abstract fun getCharacterDao(): CharacterDao
    abstract fun getLineWordDao(): LineWordDao
    abstract fun getLineCharacterDao(): LineCharacterDao
    abstract fun getWatchedLineDao(): WatchedLineDao
    abstract fun getSpokenLineDao(): SpokenLineDao
    abstract fun getSpokenWordDao(): SpokenWordDao
    abstract fun getQuizWordHistoryDao(): QuizWordHistoryDao
    abstract fun getLessonEligibilityDao(): LessonEligibilityDao
    abstract fun getDialogProgressDao(): DialogProgressDao
    abstract fun getDiscussionProgressDao(): DiscussionProgressDao
    abstract fun getQuestionsProgressDao(): QuestionsProgressDao
    /**
     * Another name and type mismatch: getComprehensionQuestionDao returns TestQuestionDao, so
     * searching for a getTestQuestionDao method finds nothing.
     */
    abstract fun getComprehensionQuestionDao(): TestQuestionDao
    abstract fun getActivityDao(): ActivityDao
    abstract fun getActivityTestDao(): ActivityTestDao
    abstract fun getActivityProgressDao(): ActivityProgressDao
    abstract fun getDialogActivityProgressDao(): DialogActivityProgressDao
    abstract fun getSyllablesPerSecondDao(): SyllablesPerSecondDao
    abstract fun getWordPerMinuteDao(): WordPerMinuteDao
    abstract fun getVocabBuilderReferenceDao(): VocabBuilderReferenceDao
    abstract fun getDialogAssetDao(): DialogAssetDao
    abstract fun getSelectedAnswerDao(): SelectedAnswerDao
    abstract fun getAnswerDao(): AnswerDao
    abstract fun getSelectedWordDao(): SelectedWordDao
    abstract fun getTranscriptionDao(): TranscriptionDao
    abstract fun getTranscriptionWordDao(): TranscriptionWordDao
    abstract fun getSelectedLineDao(): SelectedLineDao
    abstract fun getDialogActivityDao(): DialogActivityDao
    abstract fun getTranscriptionWordPhonemeDao(): TranscriptionWordPhonemeDao
    abstract fun getSpokenPhonemeDao(): SpokenPhonemeDao
    abstract fun getDialogLastActivityDao(): DialogLastActivityDao
    abstract fun getDialogOfTheDayDao(): DialogOfTheDayDao
    abstract fun getExperiencePointsReferenceDao(): ExperiencePointsReferenceDao
    abstract fun getDialogPaywallHitDao(): DialogPaywallHitDao
    abstract fun getMyWordsOverallProgressDao(): MyWordsOverallProgressDao
    abstract fun getMyWordsProgressDao(): MyWordsProgressDao
    abstract fun getLearnedWordDao(): LearnedWordDao
    abstract fun getLearnedLineDao(): LearnedLineDao
    /**
     * A new DAO getter goes alongside these. Any schema change to the tables behind them also
     * needs a matching migration in MigrationsProvider; otherwise the destructive fallback in
     * buildDatabase wipes existing data on upgrade.
     */
    abstract fun getProgressEventDao(): ProgressEventDao
}

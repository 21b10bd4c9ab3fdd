/*
 * Moves the schema from version 7 to 8. It creates accountSentence, keyed on id, where only a few
 * columns are NOT NULL. It then replaces dialogOfTheDay outright: the old table is dropped rather
 * than altered, so every row it held is lost. The DROP has no IF EXISTS, so the table must exist
 * at version 7.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `accountSentence` (`id` INTEGER NOT NULL, " +
                "`accountSentenceGroupId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `sentence` TEXT NOT NULL, `sequence` INTEGER, " +
                "`characterId` INTEGER, `averageScore` REAL, " +
                "`created` INTEGER, `forbidden` INTEGER, `homework` INTEGER, " +
                "`modified` INTEGER, `problemSentence` TEXT, " +
                "`totalAttempt` INTEGER, `totalScore` INTEGER, `translation` TEXT, `accountId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )

        //drop the old dialogOfTheDay table and recreate it with the new schema
        database.execSQL(
            """
            DROP TABLE dialogOfTheDay
        """
        )

        // The table was just dropped, so IF NOT EXISTS always creates it here; no column needs a
        // default because the table starts empty.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `dialogOfTheDay`(`contentUpdateCuratedContentId` INTEGER NOT NULL, 
            `dialogId` INTEGER NOT NULL, 
            `siteLanguage` TEXT NOT NULL,
            `date` TEXT NOT NULL, 
            `level` INTEGER NOT NULL,
            `trackId` INTEGER NOT NULL,
            `introductionMessage` TEXT NOT NULL,
            `active` INTEGER NOT NULL,
            `dateCreated` INTEGER NOT NULL,
            PRIMARY KEY(`contentUpdateCuratedContentId`))
        """
        )
    }
}

/*
 * Upgrades the database from version 2 to 3. It adds new track and dailyGoalStreak tables, then
 * clears and drops seven word, featured-word and dialog-link tables and recreates them with new
 * column sets and foreign keys. The drops discard every row those tables held, so they begin
 * version 3 empty. Statements run strictly in the order written on the one SupportSQLiteDatabase
 * Room passes in, and a throwing statement stops migrate at that point.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration2To3 : Migration(2, 3) {
    /**
     * IF NOT EXISTS lets the two new creates pass when the tables are already present; track rows
     * are unique per trackId and partnerId together, so one trackId may repeat across partners,
     * while dailyGoalStreak allows one row per accountId.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // add Track table
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `track`(`trackId` INTEGER NOT NULL, 
            `partnerId` INTEGER NOT NULL, 
            `internalName` TEXT NOT NULL, 
            `name` TEXT NOT NULL, 
            `description` TEXT NOT NULL, 
            PRIMARY KEY(`trackId`, `partnerId`))
        """
        )

        // add DailyGoalStreak
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `dailyGoalStreak`(`accountId` INTEGER NOT NULL, 
            `dailyGoal` INTEGER NOT NULL, 
            `streakCount` INTEGER NOT NULL, 
            `points` TEXT NOT NULL, 
            PRIMARY KEY(`accountId`))
        """
        )

        // delete DialogActivity, DialogGoal, CourseUnitActivity, CourseDialogFeaturedWord, FeaturedWord, LineWord and Word data before to drop and recreate the tables
        database.execSQL("""
           DELETE FROM dialogActivity
        """)
        database.execSQL("""
           DELETE FROM dialogGoal
        """)
        database.execSQL("""
           DELETE FROM courseUnitActivity
        """)
        database.execSQL("""
           DELETE FROM courseDialogFeaturedWord 
        """)
        database.execSQL("""
           DELETE FROM featuredWord 
        """)
        database.execSQL("""
           DELETE FROM lineWord 
        """)
        database.execSQL("""
           DELETE FROM word 
        """)
        // Each table is emptied before it is dropped and nothing is copied out, so rows in these
        // seven tables are lost rather than converted to the new column sets.
        database.execSQL("""
           DROP TABLE dialogActivity
        """)
        database.execSQL("""
           DROP TABLE dialogGoal
        """)
        database.execSQL("""
           DROP TABLE courseUnitActivity
        """)
        database.execSQL("""
           DROP TABLE courseDialogFeaturedWord 
        """)
        database.execSQL("""
           DROP TABLE featuredWord 
        """)
        database.execSQL("""
           DROP TABLE lineWord 
        """)
        // word is recreated below ahead of lineWord, whose new foreign key references
        // word(wordId); the new wordId, like the ids of courseDialogFeaturedWord, featuredWord,
        // dialogActivity, dialogGoal and courseUnitActivity, is TEXT, so SQLite never generates it
        // and each insert must supply it.
        database.execSQL("""
           DROP TABLE word 
        """)

        // Word
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `word`(`wordId` TEXT NOT NULL, 
            `pronunciation` TEXT NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `orthography` TEXT NOT NULL, 
            `difficultyLevel` INTEGER NOT NULL, 
            `partOfSpeech` TEXT NOT NULL, 
            `cliplistCount` INTEGER NOT NULL, 
            `jsonType` TEXT NOT NULL, 
            `usageCount` INTEGER NOT NULL, 
            `example` TEXT NOT NULL, 
            `excluded` INTEGER NOT NULL, 
            `sequence` INTEGER NOT NULL, 
            `audioUrl` TEXT NOT NULL, 
            `wordRootOrthography` TEXT NOT NULL, 
            `wordRootDefinitionId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            `definition` TEXT NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `thumbnailUrl` TEXT NOT NULL, 
            `isStudiable` INTEGER NOT NULL, 
            `featured` INTEGER NOT NULL, 
            PRIMARY KEY(`wordId`))
        """
        )

        // CourseDialogFeaturedWord
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `courseDialogFeaturedWord`(`courseDialogFeaturedWordId` TEXT NOT NULL, 
            `unitId` INTEGER NOT NULL, 
            `dialogLineId` INTEGER NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            PRIMARY KEY(`courseDialogFeaturedWordId`))
        """
        )

        // FeaturedWord
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `featuredWord`(`featureWordId` TEXT NOT NULL, 
            `dialogLineId` INTEGER NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            PRIMARY KEY(`featureWordId`))
        """
        )

        // DialogActivity
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS
            `dialogActivity`(`id` TEXT NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `activityId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE,
            FOREIGN KEY(activityId) REFERENCES activity(activityId) ON DELETE CASCADE)
        """
        )
        // Index names follow Room's index_<table>_<column> pattern; Room checks the migrated
        // schema against its entities, indices included, and a mismatch makes opening the database
        // fail.
        database.execSQL(
            """
            CREATE INDEX index_dialogActivity_dialogId
            ON dialogActivity(dialogId)
            """
        )
        database.execSQL(
            """
            CREATE INDEX index_dialogActivity_activityId
            ON dialogActivity(activityId)
            """
        )

        // DialogGoal
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS
            `dialogGoal`(`id` TEXT NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `goalId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE,
            FOREIGN KEY(goalId) REFERENCES goal(goalId) ON DELETE CASCADE)
        """
        )
        // dialogGoal rows cascade on delete of either their dialog or their goal, as
        // dialogActivity rows do for dialog and activity, when SQLite foreign-key enforcement is
        // on.
        database.execSQL(
            """
            CREATE INDEX index_dialogGoal_dialogId
            ON dialogGoal(dialogId)
            """
        )
        database.execSQL(
            """
            CREATE INDEX index_dialogGoal_goalId
            ON dialogGoal(goalId)
            """
        )

        // CourseUnitActivity
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS
            `courseUnitActivity`(`id` TEXT NOT NULL,
            `unitId` INTEGER NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `activityId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId),
            FOREIGN KEY(activityId) REFERENCES activity(activityId))
        """
        )
        // courseUnitActivity's foreign keys have no ON DELETE action, so SQLite applies NO ACTION:
        // with enforcement on, deleting a dialog or activity still referenced here fails instead
        // of removing these rows, and unitId has no foreign key at all.
        database.execSQL(
            """
            CREATE INDEX index_courseUnitActivity_dialogId
            ON courseUnitActivity(dialogId)
            """
        )
        database.execSQL(
            """
            CREATE INDEX index_courseUnitActivity_activityId
            ON courseUnitActivity(activityId)
            """
        )

        // LineWord
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `lineWord`(`id` INTEGER NOT NULL, 
            `lineId` INTEGER NOT NULL, 
            `wordId` TEXT NOT NULL, 
            PRIMARY KEY(`id`),  
            FOREIGN KEY(lineId) REFERENCES line(lineId) ON DELETE CASCADE,
            FOREIGN KEY(wordId) REFERENCES word(wordId) ON DELETE CASCADE)
        """
        )
        // lineWord rows are removed when either their line or their word is deleted.
        database.execSQL(
            """
            CREATE INDEX index_lineWord_lineId
            ON lineWord(lineId)
            """
        )
        // Both lineWord foreign-key columns are indexed, as is every foreign-key column created in
        // this migration.
        database.execSQL(
            """
            CREATE INDEX index_lineWord_wordId
            ON lineWord(wordId)
            """
        )
    }
}

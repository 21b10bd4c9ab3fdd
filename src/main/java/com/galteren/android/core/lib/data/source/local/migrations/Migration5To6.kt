/*
 * Upgrades the database from version 5 to 6 by adding a discussion column to
 * experiencePointsReference and creating two new tables; SQLite requires the default for an added
 * NOT NULL column, so existing rows get 0.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration5To6 : Migration(5, 6) {
    /**
     * accountDailyGoal holds one row per account, and accountEarnedExperience is keyed by
     * eventHash alone, so a second row with the same hash conflicts.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add discussion field to existing ExperiencePointsReferenceEntity table
        database.execSQL("ALTER TABLE experiencePointsReference ADD COLUMN discussion INTEGER NOT NULL DEFAULT 0")

        // Create new AccountDailyGoalEntity table
        database.execSQL("CREATE TABLE IF NOT EXISTS `accountDailyGoal` (`accountId` INTEGER NOT NULL, `dailyGoalId` INTEGER NOT NULL, `pointsPerDay` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`accountId`))")

        // Create new AccountEarnedExperienceEntity table
        database.execSQL("CREATE TABLE IF NOT EXISTS `accountEarnedExperience` (`eventHash` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `xpEarned` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`eventHash`))")
    }
}

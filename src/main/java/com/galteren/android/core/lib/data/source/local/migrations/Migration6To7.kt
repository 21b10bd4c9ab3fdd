/*
 * Upgrades the Room database from schema version 6 to 7 with a fixed run of SQL statements. Each
 * added column is NOT NULL with a default, so rows that already exist stay valid. New tables use
 * IF NOT EXISTS. The lineCharacter table is created after character because its foreign keys point
 * to character and line, and its two indexes are created last.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing receipts get an empty currencyCode, and the amount statement below gives them
        // 0.
        database.execSQL(
            "ALTER TABLE `inAppPurchaseReceipt` ADD COLUMN `currencyCode` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `inAppPurchaseReceipt` ADD COLUMN `amount` REAL NOT NULL DEFAULT 0"
        )

        database.execSQL(
            "ALTER TABLE `account` ADD COLUMN `trackId` INTEGER NOT NULL DEFAULT 0"
        )

        // The vocabularyQuizEntity table is keyed only on vocabularyQuizId, so one row per quiz
        // id.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `vocabularyQuizEntity`(`vocabularyQuizId` INTEGER NOT NULL, 
            `sessionTitle` TEXT NOT NULL, 
            PRIMARY KEY(`vocabularyQuizId`))
        """
        )

        database.execSQL(
            "ALTER TABLE `selectedWord` ADD COLUMN `linedId` INTEGER NOT NULL DEFAULT 0"
        )

        // Existing selectedWord rows get sequence -1, while linedId above defaults to 0.
        database.execSQL(
            "ALTER TABLE `selectedWord` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT -1"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, PRIMARY KEY(`characterId`))"
        )
        // ON DELETE CASCADE removes association rows when their line or character row is deleted,
        // provided SQLite foreign key enforcement is on.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `lineCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, " +
                    "`characterId` INTEGER NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE , FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // Both foreign key columns are indexed so lookups by line or by character need no full
        // scan.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_lineId` ON lineCharacter(lineId)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_characterId` ON lineCharacter(characterId)")
    }
}

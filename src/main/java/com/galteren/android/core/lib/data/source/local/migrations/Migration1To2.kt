/*
 * Upgrades the local Room database from version 1 to 2 by adding two account columns and a
 * dialogAsset table whose rows cascade away with their dialog.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default for a NOT NULL column added by ALTER TABLE, so existing accounts
        // get an empty string here, while partnerToken below stays NULL.
        database.execSQL("ALTER TABLE account ADD COLUMN partnerIds TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE account ADD COLUMN partnerToken TEXT")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `dialogAsset`" +
                    "(`assetId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `description` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `assetTypeId` INTEGER NOT NULL, PRIMARY KEY(`assetId`), " +
                    " FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE) "
        )
    }
}

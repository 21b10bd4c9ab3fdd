/*
 * Moves the schema from version 9 to 10 by creating remotePaywallHit, whose AUTOINCREMENT key lets
 * SQLite assign remotePaywallHitId on insert.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `remotePaywallHit` (`remotePaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, " +
                "`hitTimestamp` INTEGER NOT NULL)"
        )
    }
}

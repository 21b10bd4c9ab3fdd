/*
 * Moves the schema from version 8 to 9 by adding activityTypeVariantId to activity, with every
 * existing row set to 0.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `activity` ADD COLUMN `activityTypeVariantId` INTEGER NOT NULL DEFAULT 0"
        )
    }
}

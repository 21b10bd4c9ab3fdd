/*
 * Room table row holding an inactive-state string and its time for an account. With the default
 * inActiveStateId of 0, SQLite assigns the id.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "googlePlayInactiveState")
class GooglePlayInactiveStateEntity(
    @PrimaryKey(autoGenerate = true) var inActiveStateId: Long = 0,
    var accountId: Long = 0,
    var inActiveState: String = "",
    var inActiveStateTime: Long = 0
)

/*
 * Room row of an account's key and value preference; an id of 0 makes Room generate one on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.preference

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accountPreference")
class AccountPreferenceEntity(
    @PrimaryKey(autoGenerate = true) var preferenceId: Long = 0,
    var accountId: Long = 0,
    var key: String = "",
    var value: String = ""
)

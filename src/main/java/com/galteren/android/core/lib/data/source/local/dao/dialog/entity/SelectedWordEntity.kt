/*
 * Room row recording a word chosen in an activity, with its instance, line and sequence; a
 * selectedWordId of 0 lets SQLite assign the key on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selectedWord")
class SelectedWordEntity(
    @PrimaryKey(autoGenerate = true) var selectedWordId: Long = 0,
    var wordHeadId: Long = 0,
    var activityId: Long = 0,
    var accountId: Long = 0,
    var wordInstanceId: Long = 0,
    var linedId: Long = 0,
    var sequence: Int = 0
)

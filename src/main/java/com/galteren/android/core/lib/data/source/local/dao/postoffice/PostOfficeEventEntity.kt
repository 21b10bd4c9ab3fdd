/*
 * Room row holding an account's text payload; id 0 gets a Room-generated id on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.postoffice

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "postOfficeEvent")
class PostOfficeEventEntity(
    @PrimaryKey(autoGenerate = true) var eventId: Long = 0,
    var payload: String = "",
    var accountId: Long = 0
)

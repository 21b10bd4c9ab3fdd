/*
 * Room row for a curated dialog of the day, holding its dialog, site language, level, track,
 * message and active flag; date is text and dateCreated a long.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday

import androidx.room.Entity

@Entity(tableName = "dialogOfTheDay", primaryKeys = ["contentUpdateCuratedContentId"])
class DialogOfTheDayEntity(
    var contentUpdateCuratedContentId: Long = 0,
    var dialogId: Long = 0,
    var siteLanguage: String = "",
    var date: String = "",
    var level: Int = 0,
    var trackId: Long = 0,
    var introductionMessage: String = "",
    var active: Boolean = false,
    var dateCreated: Long = 0
)

/*
 * Turns a curated daily dialog from JSON into DialogOfTheDayEntity, copying every field but
 * turning the creation date text into a number.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import com.galteren.android.core.lib.utils.toDate
import com.google.gson.annotations.SerializedName

/**
 * One curated daily dialog, read from the "content" object of each list item.
 */
data class DialogOfTheDay2Response(
    @SerializedName("contentUpdateCuratedContentId") val contentUpdateCuratedContentId: Long = 0,
    @SerializedName("dialogId") val dialogId: Long = 0,
    @SerializedName("siteLanguage") val siteLanguage: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("level") val level: Int = 0,
    @SerializedName("trackId") val trackId: Long = 0,
    @SerializedName("introductionMessage") val introductionMessage: String = "",
    @SerializedName("active") val active: Boolean = false,
    @SerializedName("dateCreated") val dateCreated: String = ""
)

/**
 * date stays text, but dateCreated becomes the time value of toDate(): an empty string stores 0
 * without being parsed, so an absent creation date never reaches toDate, while any other text must
 * be in the form toDate reads.
 */
fun DialogOfTheDay2Response.toDialogOfTheDayEntity() = DialogOfTheDayEntity(
    contentUpdateCuratedContentId = contentUpdateCuratedContentId,
    dialogId = dialogId,
    siteLanguage = siteLanguage,
    date = date,
    level = level,
    trackId = trackId,
    introductionMessage = introductionMessage,
    active = active,
    dateCreated = if (dateCreated.isEmpty()) 0 else dateCreated.toDate().time
)

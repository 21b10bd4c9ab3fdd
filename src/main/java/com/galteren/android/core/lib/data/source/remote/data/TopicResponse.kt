/*
 * Reads a topic's id and name from JSON and copies them into a topic row, with the owning dialog
 * id passed in by the caller because the JSON does not carry it.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("topicID") val topicId: Long = 0,
    @SerializedName("name") val name: String = ""
)

fun TopicResponse.toTopic(dialogId: Long) = TopicEntity(topicId = topicId, name = name, dialogId = dialogId)

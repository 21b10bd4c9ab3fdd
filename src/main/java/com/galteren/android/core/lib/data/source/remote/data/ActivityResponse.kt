/*
 * Reads one activity of a dialog from JSON and copies it into ActivityEntity, mapping the server's
 * ID and URL key spellings to camel-case properties.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

/**
 * thumbnailUrl and metadataTitle are nullable: they default to empty text when absent but stay
 * null when the JSON sends null.
 */
data class ActivityResponse(
    @SerializedName("activityID") val activityId: Long = 0,
    @SerializedName("activityPoints") val activityPoints: Int = 0,
    @SerializedName("activityTypeID") val activityTypeId: Long = 0,
    @SerializedName("activityTypeVariantID") val activityTypeVariantId: Int = 0,
    @SerializedName("thumbnailURL") val thumbnailUrl: String? = "",
    @SerializedName("metadataTitle") val metadataTitle: String? = ""
)

fun ActivityResponse.toActivityEntity() = ActivityEntity(
    activityId = activityId,
    activityPoints = activityPoints,
    activityTypeId = activityTypeId,
    activityTypeVariantId = activityTypeVariantId,
    thumbnailURL = thumbnailUrl,
    metadataTitle = metadataTitle
)

/*
 * Reads the point value for each kind of activity from JSON, each 0 when absent, and copies the
 * values one for one into a stored reference row.
 */
package com.galteren.android.core.lib.data.source.remote.data.reference

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import com.google.gson.annotations.SerializedName

/**
 * Experience points given for each kind of activity.
 */
data class ExperiencePointsReferenceResponse(
    @SerializedName("watch") val watch: Int = 0,
    @SerializedName("word") val word: Int = 0,
    @SerializedName("line") val line: Int = 0,
    @SerializedName("sharing") val sharing: Int = 0,
    @SerializedName("levelTest") val levelTest: Int = 0,
    @SerializedName("goLive") val goLive: Int = 0,
    @SerializedName("levelUpTest") val levelUpTest: Int = 0,
    @SerializedName("openTalkTest") val openTalkTest: Int = 0,
    @SerializedName("discussion") val discussion: Int = 0
)

/**
 * A field added to the response must be added here too, or its value is dropped before storage.
 */
fun ExperiencePointsReferenceResponse.toExperiencePointsReferenceEntity() = ExperiencePointsReferenceEntity(
    watch = watch,
    word = word,
    line = line,
    sharing = sharing,
    levelTest = levelTest,
    goLive = goLive,
    levelUpTest = levelUpTest,
    openTalkTest = openTalkTest,
    discussion = discussion
)

package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DialogResponse(
    @SerializedName("copyright")
    val copyright: String = "",
    @SerializedName("popularityWeight")
    val popularityWeight: Double = 0.0,
    @SerializedName("viewCountsTotal")
    val viewCountsTotal: Int = 0,
    @SerializedName("keywords")
    val keywords: String = "",
    @SerializedName("mediumVideoURL")
    val mediumVideoUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("videoDetailsURL")
    val videoDetailsUrl: String = "",
    @SerializedName("cliplistOnly")
    val cliplistOnly: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("dialogLines")
    val dialogLines: List<DialogLineResponse>? = listOf(),
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("dateFirstPublished")
    val dateFirstPublished: String = "",
    @SerializedName("goalIDs")
    val goalIds: List<Int>? = listOf(),
    @SerializedName("promotionalDialog")
    val promotionalDialog: Boolean = false,
    @SerializedName("channelOnly")
    val channelOnly: Boolean = false,
    @SerializedName("difficultyLevelDescription")
    val difficultyLevelDescription: String = "",
    @SerializedName("seriesThumbnailURL")
    val seriesThumbnailUrl: String = "",
    @SerializedName("slowSpeakAudioURL")
    val slowSpeakAudioUrl: String = "",
    @SerializedName("thumbnailURL")
    val thumbnailUrl: String = "",
    @SerializedName("dialogM4aAudioURL")
    val dialogMAAudioUrl: String = "",
    @SerializedName("goals")
    val goals: List<GoalResponse>? = listOf(),
    @SerializedName("topics")
    val topics: List<TopicResponse>? = listOf(),
    @SerializedName("smallVideoURL")
    val smallVideoUrl: String = "",
    @SerializedName("featuredWordsOnly")
    val featuredWordsOnly: Boolean = false,
    @SerializedName("dateModified")
    val dateModified: String = "",
    @SerializedName("featuredWordsLocked")
    val featuredWordsLocked: Boolean = false,
    @SerializedName("dialogID")
    val dialogId: Long = 0,
    @SerializedName("dialogURL")
    val dialogUrl: String = "",
    @SerializedName("inSite")
    val inSite: Boolean = false,
    @SerializedName("difficulty")
    val difficulty: Int = 0,
    @SerializedName("statusPublished")
    val statusPublished: Boolean = false,
    @SerializedName("featurePictureURL")
    val featurePictureUrl: String = "",
    @SerializedName("largeVideoURL")
    val largeVideoUrl: String = "",
    @SerializedName("H264VideoURL")
    val hVideoUrl: String = "",
    @SerializedName("demoPictureURL")
    val demoPictureUrl: String = "",
    @SerializedName("activityTests")
    val activityTests: List<ActivityTestResponse>? = listOf(),
    @SerializedName("assets")
    val assets: List<DialogAssetResponse>? = listOf()
)

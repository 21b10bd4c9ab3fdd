/*
 * Describes a full dialog as read from JSON and converts it into the local ComplDialogEntity
 * aggregate. toComplDialogEntity copies the scalar fields into a DialogEntity, then fills lines,
 * goals, topics, assets and activity tests through the list helpers below. Each helper maps every
 * element, in input order, into a new mutable list. Topics, assets and activity tests receive the
 * parent dialogId so their entities carry it, while lines and goals are mapped without it.
 * mapToLineList is a separate helper that yields LineEntity rather than ComplLineEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.google.gson.annotations.SerializedName

/**
 * Only goalIds and the five child lists may be null. toComplDialogEntity requires dialogLines,
 * goals and topics, but tolerates missing assets and activityTests.
 */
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

// Mapping functions
fun DialogResponse.toComplDialogEntity(): ComplDialogEntity {
    // Inside apply, plain this is the new ComplDialogEntity, so every response field must be
    // reached through the labelled receiver this@toComplDialogEntity.
    return ComplDialogEntity().apply {
        // Copies every non-list response field by name, plus goalIds, which is passed through
        // unchanged. A null goalIDs in the JSON therefore reaches the entity's goalIDs as null.
        this.dialog = DialogEntity(
            dialogId = this@toComplDialogEntity.dialogId,
            copyright = this@toComplDialogEntity.copyright,
            popularityWeight = this@toComplDialogEntity.popularityWeight,
            viewCountsTotal = this@toComplDialogEntity.viewCountsTotal,
            keywords = this@toComplDialogEntity.keywords,
            mediumVideoUrl = this@toComplDialogEntity.mediumVideoUrl,
            description = this@toComplDialogEntity.description,
            videoDetailsUrl = this@toComplDialogEntity.videoDetailsUrl,
            cliplistOnly = this@toComplDialogEntity.cliplistOnly,
            title = this@toComplDialogEntity.title,
            duration = this@toComplDialogEntity.duration,
            dateFirstPublished = this@toComplDialogEntity.dateFirstPublished,
            goalIDs = this@toComplDialogEntity.goalIds,
            promotionalDialog = this@toComplDialogEntity.promotionalDialog,
            channelOnly = this@toComplDialogEntity.channelOnly,
            difficultyLevelDescription = this@toComplDialogEntity.difficultyLevelDescription,
            seriesThumbnailUrl = this@toComplDialogEntity.seriesThumbnailUrl,
            slowSpeakAudioUrl = this@toComplDialogEntity.slowSpeakAudioUrl,
            thumbnailUrl = this@toComplDialogEntity.thumbnailUrl,
            dialogMAAudioUrl = this@toComplDialogEntity.dialogMAAudioUrl,
            smallVideoUrl = this@toComplDialogEntity.smallVideoUrl,
            featuredWordsOnly = this@toComplDialogEntity.featuredWordsOnly,
            dateModified = this@toComplDialogEntity.dateModified,
            featuredWordsLocked = this@toComplDialogEntity.featuredWordsLocked,
            dialogUrl = this@toComplDialogEntity.dialogUrl,
            inSite = this@toComplDialogEntity.inSite,
            difficulty = this@toComplDialogEntity.difficulty,
            statusPublished = this@toComplDialogEntity.statusPublished,
            featurePictureUrl = this@toComplDialogEntity.featurePictureUrl,
            largeVideoUrl = this@toComplDialogEntity.largeVideoUrl,
            hVideoUrl = this@toComplDialogEntity.hVideoUrl,
            demoPictureUrl = this@toComplDialogEntity.demoPictureUrl
        )
        // The !! throws NullPointerException when dialogLines is null, which aborts the whole
        // conversion. An empty list instead yields no lines.
        this.lines = mapToDialogLineList(this@toComplDialogEntity.dialogLines!!)
        // Goals follow the same non-null rule as lines and are mapped without the dialog id.
        this.goals = mapToGoalList(this@toComplDialogEntity.goals!!)
        // Topics must also be non-null, and each TopicEntity gets this response's dialogId. For
        // example, dialogId 42 with three topics gives three entities tagged 42.
        this.topics = mapToTopicList(this@toComplDialogEntity.dialogId, this@toComplDialogEntity.topics!!)
        // When assets is null, let is skipped and the chain yields null, which orEmpty turns into
        // an empty list. As a result, assets is never null after this step.
        this.assets = this@toComplDialogEntity.assets?.let {
            mapToDialogAssetsList(this@toComplDialogEntity.dialogId,
                it
            )
        }.orEmpty()
        // Activity tests follow the same null-to-empty rule, with each one mapped using the
        // dialogId. A missing list and an empty list give the same empty result.
        this.activityTests = this@toComplDialogEntity.activityTests?.map { it.toActivityTest(this@toComplDialogEntity.dialogId) }.orEmpty()
    }
}

/**
 * Maps each line response to a ComplLineEntity, keeping input order and count. An empty input
 * gives an empty list.
 */
fun mapToDialogLineList(dialogLines: List<DialogLineResponse>): List<ComplLineEntity> {
    val list = mutableListOf<ComplLineEntity>()
    dialogLines.forEach { list.add(it.toDialogLines()) }
    return list
}
/**
 * Passes the same dialogId to every asset, so all returned entities belong to that one dialog.
 */
fun mapToDialogAssetsList(dialogId:Long, assets: List<DialogAssetResponse>): List<DialogAssetEntity> {
    val list = mutableListOf<DialogAssetEntity>()
    assets.forEach { list.add(it.toDialogAsset(dialogId)) }
    return list
}
/**
 * Uses the same loop as mapToDialogLineList but calls toLines, producing plain LineEntity objects.
 * toComplDialogEntity uses mapToDialogLineList instead.
 */
fun mapToLineList(lines: List<DialogLineResponse>): List<LineEntity> {
    val list = mutableListOf<LineEntity>()
    lines.forEach { list.add(it.toLines()) }
    return list
}

/**
 * Goals are mapped with no parent id, unlike topics and assets.
 */
fun mapToGoalList(goals: List<GoalResponse>): List<GoalEntity> {
    val list = mutableListOf<GoalEntity>()
    goals.forEach { list.add(it.toGoal()) }
    return list
}

/**
 * Every TopicEntity receives the given dialogId, and the order and count of topics are kept.
 */
fun mapToTopicList(dialogId: Long, topics: List<TopicResponse>): List<TopicEntity> {
    val list = mutableListOf<TopicEntity>()
    topics.forEach { list.add(it.toTopic(dialogId)) }
    return list
}

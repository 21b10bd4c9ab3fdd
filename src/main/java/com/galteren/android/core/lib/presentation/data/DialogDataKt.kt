/*
 * Turns a loaded dialog entity bundle into the presentation DialogData. It copies the nested
 * dialog's scalar fields and converts each child list through its own per-element converter.
 * toDialogData is the entry point. Each mapToXList helper maps one list element by element,
 * keeping order and size, so an empty input gives an empty list. The useUnitData flag reaches line
 * conversion and also chooses which activity list is used.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

/**
 * Every scalar is force-unwrapped, so a null dialog or any null field throws NullPointerException
 * rather than yielding partial data.
 */
fun ComplDialogEntity.toDialogData(useUnitData: Boolean = false): DialogData {
    // Inside with, unqualified names resolve first against dialog and then against the
    // ComplDialogEntity receiver.
    return with(dialog!!) {
        // Arguments are positional and must follow DialogData's constructor order. For example,
        // with useUnitData true the activity slot is filled from courseDialogActivities; with the
        // default false it is filled from activities.
        DialogData(
            dialogId!!,
            copyright!!,
            popularityWeight!!,
            viewCountsTotal!!,
            keywords!!,
            mediumVideoUrl!!,
            description!!,
            videoDetailsUrl!!,
            cliplistOnly!!,
            title!!,
            duration!!,
            dateFirstPublished!!,
            goalIDs!!,
            promotionalDialog!!,
            channelOnly!!,
            difficultyLevelDescription!!,
            seriesThumbnailUrl!!,
            slowSpeakAudioUrl!!,
            thumbnailUrl!!,
            dialogMAAudioUrl!!,
            smallVideoUrl!!,
            featuredWordsOnly!!,
            dateModified!!,
            featuredWordsLocked!!,
            dialogUrl!!,
            inSite!!,
            difficulty!!,
            statusPublished!!,
            featurePictureUrl!!,
            largeVideoUrl!!,
            hVideoUrl!!,
            demoPictureUrl!!,
            mapToLineDataList(useUnitData, lines),
            if (useUnitData) mapToActivityDataList(courseDialogActivities) else mapToActivityDataList(
                activities
            ),
            mapToGoalDataList(goals),
            mapToTopicDataList(topics),
            mapToActivityTestList(activityTests),
            mapToAssetList(assets)
        )
    }
}

/**
 * The same flag goes to every line's toLineData, so lines are converted consistently with the
 * activity source the caller chose.
 */
fun mapToLineDataList(useUnitData: Boolean, lines: List<ComplLineEntity>): List<LineData> {
    return lines.map {
        it.toLineData(useUnitData)
    }
}

fun mapToAssetList(assetsEntities: List<DialogAssetEntity>): List<DialogAssetData> {
    return assetsEntities.map { it.toDialogAssetData() }
}

fun mapToActivityDataList(activities: List<ActivityEntity>): List<ActivityData> {
    return activities.map { it.toActivityData() }
}

fun mapToGoalDataList(goals: List<GoalEntity>): List<GoalData> {
    return goals.map { it.toGoalData() }
}

fun mapToTopicDataList(topics: List<TopicEntity>): List<TopicData> {
    return topics.map { it.toTopicData() }
}

/**
 * Each test entity is converted by its own toActivityTestData, so the result is one-to-one with
 * the input.
 */
fun mapToActivityTestList(activityTests: List<ComplActivityTestEntity>): List<ActivityTestData> {
    return activityTests.map { complActivityTests -> complActivityTests.toActivityTestData() }
}

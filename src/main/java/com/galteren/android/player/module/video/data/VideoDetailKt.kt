/*
 * Builds a VideoDetail from DialogData. Flags not set here keep their constructor defaults. The
 * shared progress status is collapsed to the video's two states, where anything other than
 * completed counts as in progress.
 */
@file:JvmName("VideoDetailKt")

package com.galteren.android.player.module.video.data

import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.DialogData

fun DialogData.toVideoDetail(status: ProgressStatus = ProgressStatus.NOT_STARTED) = VideoDetail(
    dialogId = this.dialogId,
    description = this.description,
    title = this.title,
    duration = this.duration,
    thumbnailUrl = this.thumbnailUrl,
    difficulty = this.difficulty,
    demoPictureUrl = this.demoPictureUrl,
    goal = this.goals[0].title,
    topics = this.topics.joinToString(separator = ", ") { it.name },
    progressStatus = getVideoStatusProgress(status)
)

/**
 * NOT_STARTED falls into the else branch, so the default argument above yields IN_PROGRESS.
 */
fun getVideoStatusProgress(status: ProgressStatus): VideoProgressStatus = when (status) {
    ProgressStatus.COMPLETED -> VideoProgressStatus.COMPLETED
    else -> VideoProgressStatus.IN_PROGRESS
}

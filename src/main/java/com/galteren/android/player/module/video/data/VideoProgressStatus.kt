/*
 * Video progress has only two states, with no separate not-started state.
 */
package com.galteren.android.player.module.video.data

enum class VideoProgressStatus {
    IN_PROGRESS, COMPLETED
}

/*
 * The three progress stages a video mode button displays.
 */
package com.galteren.android.player.module.video.activities

enum class VideoModeState {
	NOT_STARTED,
	IN_PROGRESS,
	COMPLETED
}

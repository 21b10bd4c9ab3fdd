/*
 * Gives each of the five video modes a numeric id and the activity type it covers; getVideoMode
 * turns a stored id back into its mode.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.enums.ActivityType

enum class VideoMode(val id: Int, val activityType: ActivityType) {
    WATCH(0, ActivityType.DIALOG_WATCH),
    LEARN(1, ActivityType.DIALOG_LEARN),
    SPEAK(2, ActivityType.DIALOG_SPEAK),
    CHAT_BOT(3, ActivityType.DIALOG_DISCUSSION),
    GO_LIVE(4, ActivityType.GO_LIVE);

    companion object {
        fun getVideoMode(id: Int): VideoMode {
            for (videoMode in values()) {
                if (videoMode.id == id) return videoMode
            }
            // Any id no mode carries, such as 7 or -1, falls back to WATCH rather than throwing.
            return WATCH
        }
    }
}

/*
 * Names ten actions: starting one of four video modes, or launching one of six screens such as
 * learn, paywall or scheduler.
 */
package com.galteren.android.player.module.video.activities

internal enum class ActionTaken {
    START_WATCH_MODE, START_LEARN_MODE, START_SPEAK_MODE, START_GO_LIVE_MODE,
    LAUNCH_LEARN_SCREEN, LAUNCH_SPEAK_SCREEN, LAUNCH_CHAT_BOT_SCREEN,
    LAUNCH_WATCH_AND_CQ_ENTRY_SCREEN, LAUNCH_PAYWALL_SCREEN, LAUNCH_SCHEDULER_SCREEN
}

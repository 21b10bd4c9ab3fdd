/*
 * Names the four progress states a learn-mode position can take.
 */
package com.galteren.android.player.module.wls.learn.common

enum class LearnModeProgressState {
    DEFAULT,
    ONGOING,
    WRONG,
    FINISHED
}

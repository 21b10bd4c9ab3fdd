/*
 * Callbacks for each playback control, including hold variants of rewind and fast forward.
 */
package com.galteren.android.player.module.common.player.video

interface ControlsListener {
    fun onPlaySlow()
    fun onHoldRewind()
    fun onRewind()
    fun onPlay()
    fun onPauseControl()
    fun onHoldFastForward()
    fun onFastForward()
    fun onShowSubtitles()
}

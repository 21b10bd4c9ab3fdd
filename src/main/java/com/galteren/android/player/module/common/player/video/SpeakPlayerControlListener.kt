/*
 * Callbacks for the record, slow play, compare and skip controls.
 */
package com.galteren.android.player.module.common.player.video

interface SpeakPlayerControlListener {
    fun onRecordClick()
    fun onPlaySlow()
    fun onCompareClick()
    fun onSkipClick()
}

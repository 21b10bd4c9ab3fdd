/*
 * Plays a raw sound resource once and releases the player when playback completes.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.media.MediaPlayer

object AudioPlayer {

    /**DO NOT USE FOR LONG FILES */
    fun playSound(context: Context, rawResource: Int) {
        val mp = MediaPlayer.create(context, rawResource)
        mp.setOnCompletionListener { mp.release() }

        mp.start()
    }
}

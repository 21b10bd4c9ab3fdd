/*
 * Parcelable arguments for opening the video player. Only dialogId is required, and @JvmOverloads
 * gives Java callers constructors for the defaulted trailing parameters.
 */
package com.galteren.android.player.module.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerParam @JvmOverloads constructor(
    var dialogId: Long,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean = false
) : Parcelable

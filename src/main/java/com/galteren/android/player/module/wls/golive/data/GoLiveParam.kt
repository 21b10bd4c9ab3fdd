/*
 * Parcelable bundle of dialog, unit and course ids plus a title, each with a default.
 */
package com.galteren.android.player.module.wls.golive.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoLiveParam(
    val dialogId: Long = 0,
    val unitId: Long = 0,
    val courseId: Long = 0,
    val title: String = "",
): Parcelable

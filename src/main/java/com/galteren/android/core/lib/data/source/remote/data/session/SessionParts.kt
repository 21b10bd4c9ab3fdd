package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.google.gson.annotations.SerializedName

/**
 * The student account of a session; no field of it is read yet.
 */
class Account

/**
 * The dialog a go-live session is about.
 */
data class DialogGoLive(
    @SerializedName("dialog") val dialog: DialogResponse? = null
)

/**
 * The kind of lesson booked; duration is in minutes.
 */
data class LessonType(
    @SerializedName("duration") val duration: Int = 0
)

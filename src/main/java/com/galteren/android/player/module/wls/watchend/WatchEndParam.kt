/*
 * Carries a finished watch activity's ids, title, score, total and time on task between screens as
 * a Parcelable. dialogId and score have no defaults, so every caller must supply them.
 */
package com.galteren.android.player.module.wls.watchend

import android.os.Parcel
import android.os.Parcelable

data class WatchEndParam(
    var dialogId: Long,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",
    var score: Int,
    var totalScore: Int = 0,
    var watchActivityId: Long = 0,
    var comprehensionQuizActivityId: Long = 0,
    var timeOnTask: Long = 0
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position only.
     * Reordering one side alone would silently move values between fields of the same type, such
     * as swapping score and totalScore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(dialogId)
            writeLong(unitId)
            writeLong(courseId)
            writeString(title)
            writeInt(score)
            writeInt(totalScore)
            writeLong(watchActivityId)
            writeLong(comprehensionQuizActivityId)
            writeLong(timeOnTask)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchEndParam> = object : Parcelable.Creator<WatchEndParam> {
            override fun createFromParcel(parcel: Parcel): WatchEndParam = with(parcel) {
                WatchEndParam(
                    readLong(),
                    readLong(),
                    readLong(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readLong(),
                    readLong(),
                    readLong()
                )
            }

            override fun newArray(size: Int): Array<WatchEndParam?> = arrayOfNulls(size)
        }
    }
}

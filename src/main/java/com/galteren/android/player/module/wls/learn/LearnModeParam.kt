/*
 * Carries the dialog, unit and course ids and three flags for learn mode across a Parcel. The ids
 * are written as longs and the flags as ints (1 or 0), and createFromParcel reads them in the same
 * fixed order.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Parcel
import android.os.Parcelable

data class LearnModeParam(
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var isLastActivity: Boolean,
    var isLastToComplete: Boolean,
    var forceDynamicMode: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dialogId)
        parcel.writeLong(unitId)
        parcel.writeLong(courseId)
        // On reading, any nonzero int becomes true.
        parcel.writeInt(if (isLastActivity) 1 else 0)
        parcel.writeInt(if (isLastToComplete) 1 else 0)
        parcel.writeInt(if (forceDynamicMode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LearnModeParam> {
        override fun createFromParcel(parcel: Parcel): LearnModeParam {
            // Kotlin evaluates arguments left to right, so the reads must follow the parameter
            // order exactly.
            return LearnModeParam(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LearnModeParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnModeParam> = Creator()
    }
}

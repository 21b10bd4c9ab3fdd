/*
 * A Parcelable holding the arguments for the learn-end screen. writeToParcel and Creator must use
 * the same order: three longs, an int, a string, then three booleans stored as ints.
 */
package com.galteren.android.player.module.wls.learnend

import android.os.Parcel
import android.os.Parcelable

data class LearnEndParam(
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var score: Int,
    var title: String = "",
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dialogId)
        out.writeLong(unitId)
        out.writeLong(courseId)
        out.writeInt(score)
        // title is a non-null String, so the readString()!! in Creator holds for parcels written
        // here.
        out.writeString(title)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isLastActivity) 1 else 0)
        out.writeInt(if (isLastToComplete) 1 else 0)
        out.writeInt(if (forceDynamicMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<LearnEndParam> {
        override fun createFromParcel(parcel: Parcel): LearnEndParam =
            LearnEndParam(
                parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LearnEndParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnEndParam> = Creator()
    }
}

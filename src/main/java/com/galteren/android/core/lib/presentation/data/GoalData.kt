/*
 * Holds one goal's fields as a mutable value and flattens it into a Parcel so Android can pass it
 * between components. writeToParcel and the CREATOR must handle the fields in the same order, so
 * any added or moved field has to change in both places.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

data class GoalData(var goalId: Long = 0,
                    var summary: String = "",
                    var isCourseEnabled: Boolean = false,
                    var description: String = "",
                    var isVideoEnabled: Boolean = false,
                    var isPrivate: Boolean = false,
                    var title: String = "",
                    var skillGoal: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(goalId)
            writeString(summary)
            // Booleans travel as 1 or 0; the reader counts any nonzero int as true.
            writeInt(if (isCourseEnabled) 1 else 0)
            writeString(description)
            writeInt(if (isVideoEnabled) 1 else 0)
            writeInt(if (isPrivate) 1 else 0)
            writeString(title)
            writeInt(if (skillGoal) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoalData> {

            // The `!!` throws if a string slot in the parcel is null.
            override fun createFromParcel(parcel: Parcel): GoalData = GoalData(
                goalId = parcel.readLong(),
                summary = parcel.readString()!!,
                isCourseEnabled = parcel.readInt() != 0,
                description = parcel.readString()!!,
                isVideoEnabled = parcel.readInt() != 0,
                isPrivate = parcel.readInt() != 0,
                title = parcel.readString()!!,
                skillGoal = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<GoalData?> = arrayOfNulls(size)
        }
    }

}

/**
 * The properties are passed by position, so reordering the constructor would silently swap values
 * of the same type, such as the strings or the booleans.
 */
fun GoalEntity.toGoalData() =
    GoalData(goalId, summary, isCourseEnabled, description, isVideoEnabled, isPrivate, title, skillGoal)

/*
 * Carries one learn-mode line across a Parcel: the word adapter, two subtitle flags, a list of
 * user input entries and the translation. writeToParcel writes these in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together.
 * CREATOR exposes the Creator as the static field that Android's Parcelable mechanism looks up.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.player.module.wls.learn.adapter.LearnModeWordAdapter

data class LearnModeLineInitialData(
    val adapter: LearnModeWordAdapter,
    val showSubtitle: Boolean,
    val showNativeSubtitle: Boolean,
    val userInputData: ArrayList<UserInputData>,
    val translation: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The adapter writes its own data first, and the Creator reads it back through
        // LearnModeWordAdapter.CREATOR, so that data must be consumed completely before the flags
        // are read.
        adapter.writeToParcel(parcel, flags)
        // Each boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (showSubtitle) 1 else 0)
        parcel.writeInt(if (showNativeSubtitle) 1 else 0)

        // The count comes before the entries so the reader knows how many readParcelable calls to
        // make; an empty list writes 0 and nothing else.
        parcel.writeInt(userInputData.size)
        userInputData.forEach { item ->
            parcel.writeParcelable(item, flags)
        }

        parcel.writeString(translation)
    }

    class Creator : Parcelable.Creator<LearnModeLineInitialData> {
        /**
         * The cast at the return changes only the compile-time element type from nullable to
         * non-null; no entry is checked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LearnModeLineInitialData {
            val adapter = LearnModeWordAdapter.CREATOR.createFromParcel(parcel)
            val showSubtitle = parcel.readInt() != 0
            val showNativeSubtitle = parcel.readInt() != 0

            val sizeInputData = parcel.readInt()
            // Items are added as read, null entries included
            val userInputData: ArrayList<UserInputData?> = ArrayList(sizeInputData)
            for (index in 0 until sizeInputData) {
                // This class's class loader is used to resolve each entry's class.
                userInputData.add(parcel.readParcelable(LearnModeLineInitialData::class.java.classLoader))
            }

            // The !! throws NullPointerException if the string read is null.
            val translation = parcel.readString()!!
            return LearnModeLineInitialData(
                adapter,
                showSubtitle,
                showNativeSubtitle,
                userInputData as ArrayList<UserInputData>,
                translation
            )
        }

        override fun newArray(size: Int): Array<LearnModeLineInitialData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnModeLineInitialData> = Creator()
    }
}

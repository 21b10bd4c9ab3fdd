/*
 * Carries a word and the ids of its activity between screens by writing them into a Parcel. Both
 * ids default to -1, and the word fragment then only fills its views, without the presenter calls.
 */
package com.galteren.android.player.module.wls.word

import android.os.Parcel
import android.os.Parcelable

import com.galteren.android.core.lib.presentation.data.WordData

data class WordDetail(
    val word: WordData? = null,
    val activityId: Long = -1,
    val activityTypeId: Long = -1
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * alone would swap data between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(WordDetail::class.java.classLoader),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(word, flags)
        parcel.writeLong(activityId)
        parcel.writeLong(activityTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordDetail> {
        override fun createFromParcel(parcel: Parcel): WordDetail {
            return WordDetail(parcel)
        }

        override fun newArray(size: Int): Array<WordDetail?> {
            return arrayOfNulls(size)
        }
    }
}

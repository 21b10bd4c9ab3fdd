/*
 * Carries one phoneme's place in a spoken sequence and its status between screens, written to and
 * read from a Parcel by hand, and built from the stored entity by the mapping at the end.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus

data class SpokenPhonemeData(
    var sequence: Int = 0,
    var status: SpokenPhonemeStatus = SpokenPhonemeStatus.NONE
) : Parcelable {

    /**
     * Writes sequence first and then the status as its int value; createFromParcel reads them back
     * in that same order, so the two must always change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequence)
        parcel.writeInt(status.value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpokenPhonemeData> {
        override fun createFromParcel(parcel: Parcel): SpokenPhonemeData =
            SpokenPhonemeData(parcel.readInt(), SpokenPhonemeStatus.valueOf(parcel.readInt()))

        override fun newArray(size: Int): Array<SpokenPhonemeData?> = arrayOfNulls(size)
    }
}

fun SpokenPhonemeEntity.mapToSpokenPhonemeData() = SpokenPhonemeData(sequence, SpokenPhonemeStatus.valueOf(status))

/*
 * Wraps a LineData, its optional spoken result and four UI flags into one Parcelable.
 * writeToParcel nests the LineData and SpokenLineData layouts inside its own. createFromParcel
 * must consume them in exactly the same order, because Parcel reads are positional and carry no
 * field names.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class SpeakLineData(
    var lineData: LineData,
    var spokenLineData: SpokenLineData? = null,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false,
    var hasProgress: Boolean = false,
    var addedToSentences: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lineData.writeToParcel(parcel, flags)
        // Presence flag precedes the optional spoken line
        val spokenLineData = this.spokenLineData
        if (spokenLineData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spokenLineData.writeToParcel(parcel, flags)
        }
        // The four flags go out as 1 or 0 in constructor order, after the nested line data.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(if (hasProgress) 1 else 0)
        parcel.writeInt(if (addedToSentences) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeakLineData> {
        override fun createFromParcel(parcel: Parcel): SpeakLineData {
            // Kotlin evaluates these arguments left to right, so LineData is read first. The
            // presence Int then decides whether SpokenLineData's layout is consumed before the
            // four flag Ints; skipping that check would shift every later read.
            return SpeakLineData(
                    LineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SpokenLineData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SpeakLineData?> {
            return arrayOfNulls(size)
        }
    }
}

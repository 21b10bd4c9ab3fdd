/*
 * Holds one selectable entry and makes it Parcelable. writeToParcel writes id, name, metaData,
 * description and sortOrder in that order, and createFromParcel must read them back in the same
 * order.
 */
package com.galteren.android.quiz.module.vocab

import android.os.Parcel
import android.os.Parcelable

data class SelectionItem(
    var id: Long = 0,
    var name: String = "",
    var metaData: String = "",
    var description: String = "",
    var sortOrder: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
            writeString(metaData)
            writeString(description)
            writeInt(sortOrder)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectionItem> {
        /**
         * The !! calls throw if a string came back null, since the constructor takes only non-null
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): SelectionItem = SelectionItem(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<SelectionItem?> = arrayOfNulls(size)
    }
}

/*
 * Carries one language entry (code, support flag, display label and group) so it can pass through
 * Android Parcels. writeToParcel and CREATOR must keep the same field order.
 */
package com.galteren.android.core.lib.domain.language

import android.os.Parcel
import android.os.Parcelable

data class NativeLanguage(val code: String,
                          val supported: Boolean,
                          val label: String,
                          val languageGroup: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // The Boolean is written as an Int, 1 for true; on reading, any non-zero value counts as
        // true.
        out.writeInt(if (supported) 1 else 0)
        out.writeString(label)
        out.writeString(languageGroup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeLanguage> = object : Parcelable.Creator<NativeLanguage> {
            // Reads the fields in the order writeToParcel wrote them, and the !! makes a null
            // string throw an exception.
            override fun createFromParcel(source: Parcel): NativeLanguage = NativeLanguage(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<NativeLanguage?> = arrayOfNulls(size)
        }
    }
}

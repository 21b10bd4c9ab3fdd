/*
 * Carries a WLS screen's settings inside an Intent as a hand-written Parcelable. writeToParcel and
 * Creator must handle the fields in the same order and with the same types.
 */
package com.galteren.android.player.module.wls

import android.os.Parcel
import android.os.Parcelable

import com.galteren.android.player.module.wls.type.WlsMode

data class WlsParam @JvmOverloads constructor(
    var dialogId: Long,
    var mode: WlsMode = WlsMode.WATCH,
    var unitId: Long,
    var courseId: Long = 0,
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var title: String = "",
    var forceDynamicMode: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        // The enum is stored by name and restored with valueOf, so a name that no longer matches a
        // constant makes valueOf throw.
        dest.writeString(mode.name)
        dest.writeLong(unitId)
        dest.writeLong(courseId)
        // Booleans are stored as 1 or 0 and read back as "!= 0".
        dest.writeInt(if (isLastActivity) 1 else 0)
        dest.writeInt(if (isLastToComplete) 1 else 0)
        dest.writeString(title)
        dest.writeInt(if (forceDynamicMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<WlsParam> {
        override fun createFromParcel(source: Parcel): WlsParam {
            // The reads are positional and follow the write order: a long, the mode name, two
            // longs, two flags, the title, then one more flag.
            return WlsParam(
                source.readLong(),
                WlsMode.valueOf(source.readString()!!),
                source.readLong(),
                source.readLong(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WlsParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WlsParam> = Creator()
    }
}

/*
 * Holds one line's display state for speak mode: its word adapter, an optional score, a
 * translation and display flags. It implements Parcelable by hand. writeToParcel writes the
 * adapter first, then the other fields, and Creator reads them back in the same order, so the two
 * must change together.
 */
package com.galteren.android.player.module.wls.speak

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

data class SpeakModeLineData(
  val spokenLineWordAdapter: SpokenLineWordAdapter,
  val score: Double?,
  val showNativeSubtitle: Boolean,
  val translation: String,
  val showLines: Boolean,
  val underlineFeaturedWords: Boolean,
  val showUnderlineWords: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    spokenLineWordAdapter.writeToParcel(parcel, flags)
    parcel.run {
      // The nullable score is written as a presence flag: null writes only 0, while 2.5 writes 1
      // and then 2.5.
      score?.run {
        writeInt(1)
        writeDouble(this)
      } ?: writeInt(0)
      // Each boolean is stored as an int, 1 for true and 0 for false.
      writeInt(if (showNativeSubtitle) 1 else 0)
      writeString(translation)
      writeInt(if (showLines) 1 else 0)
      writeInt(if (underlineFeaturedWords) 1 else 0)
      writeInt(if (showUnderlineWords) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<SpeakModeLineData> {
    override fun createFromParcel(parcel: Parcel): SpeakModeLineData {
      // Lets the adapter read its own part of the parcel first. Any nonzero int reads back as
      // true, and the !! on readString throws if a null string is read.
      return SpeakModeLineData(
        SpokenLineWordAdapter.CREATOR.createFromParcel(parcel),
        parcel.run { if (readInt() == 0) null else readDouble() },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<SpeakModeLineData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SpeakModeLineData> = Creator()
  }
}

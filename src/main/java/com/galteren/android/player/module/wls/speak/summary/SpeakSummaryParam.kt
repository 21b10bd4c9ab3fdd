/*
 * Carries the speak summary screen's arguments across a Parcel, writing and reading each field by
 * hand in one fixed order.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.os.Parcel
import android.os.Parcelable

data class SpeakSummaryParam(
  var dialogId: Long,
  var unitId: Long,
  var courseId: Long,
  var dialogTitle: String,
  var speakScore: Double,
  var isLastActivity: Boolean = false,
  var isLastToComplete: Boolean = false,
  var forceDynamicMode: Boolean
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(dialogId)
    out.writeLong(unitId)
    out.writeLong(courseId)
    out.writeString(dialogTitle)
    out.writeDouble(speakScore)
    // Booleans are written as the ints 1 or 0 and read back with any non-zero value meaning true.
    out.writeInt(if (isLastActivity) 1 else 0)
    out.writeInt(if (isLastToComplete) 1 else 0)
    out.writeInt(if (forceDynamicMode) 1 else 0)
  }

  /**
   * Naming the companion CREATOR provides the static field that Android looks up to rebuild the
   * object.
   */
  companion object CREATOR : Parcelable.Creator<SpeakSummaryParam> {
    override fun createFromParcel(parcel: Parcel): SpeakSummaryParam {
      // Values are read in the exact order writeToParcel wrote them, so changing one side without
      // the other shifts every later field.
      return SpeakSummaryParam(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<SpeakSummaryParam?> = arrayOfNulls(size)
  }
}

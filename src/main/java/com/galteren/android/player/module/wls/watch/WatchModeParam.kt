/*
 * Carries a dialog id, unit and course ids and two last-activity flags between Android components
 * as a Parcelable.
 */
package com.galteren.android.player.module.wls.watch

import android.os.Parcel
import android.os.Parcelable

data class WatchModeParam(
  var dialogId: Long,
  var unitId: Long = 0,
  var courseId: Long = 0,
  var isLastActivity: Boolean = false,
  var isLastToComplete: Boolean = false
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The fields are written in a fixed order, with each Boolean stored as the int 1 or 0.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeLong(dialogId)
    dest.writeLong(unitId)
    dest.writeLong(courseId)
    dest.writeInt(if (isLastActivity) 1 else 0)
    dest.writeInt(if (isLastToComplete) 1 else 0)
  }

  class Creator : Parcelable.Creator<WatchModeParam> {

    /**
     * The reads must follow the write order exactly. Swapping the unitId and courseId writes would
     * swap their values on read. Any nonzero int reads back as true.
     */
    override fun createFromParcel(parcel: Parcel): WatchModeParam {
      return WatchModeParam(
          parcel.readLong(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readInt() != 0,
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<WatchModeParam?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WatchModeParam> = Creator()
  }
}

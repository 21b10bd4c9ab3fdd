/*
 * Carries one activity's fields across Android components as a Parcelable. writeToParcel and
 * CREATOR handle the fields in the same order, and toActivityData fills the class positionally
 * from an ActivityEntity.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

data class ActivityData(
    var activityId: Long = 0L,
    var activityPoints: Int = 0,
    var activityTypeId: Long = 0L,
    var activityTypeVariantId: Int = 0,
    var thumbnailURL: String? = "",
    var metadataTitle: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is Long, Int, Long, Int, String, String. CREATOR reads back in exactly this
     * order, so reordering either side swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId)
        parcel.writeInt(activityPoints)
        parcel.writeLong(activityTypeId)
        parcel.writeInt(activityTypeVariantId)
        parcel.writeString(thumbnailURL)
        parcel.writeString(metadataTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityData> {
            override fun createFromParcel(parcel: Parcel): ActivityData = with(parcel) {
                // readString may return null, which fits the two nullable string fields.
                ActivityData(
                    readLong(),
                    readInt(),
                    readLong(),
                    readInt(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<ActivityData?> = arrayOfNulls(size)
        }
    }

}

/**
 * The arguments are positional, so their order must match the constructor's parameter order.
 */
fun ActivityEntity.toActivityData() =
    ActivityData(activityId, activityPoints, activityTypeId, activityTypeVariantId, thumbnailURL, metadataTitle)

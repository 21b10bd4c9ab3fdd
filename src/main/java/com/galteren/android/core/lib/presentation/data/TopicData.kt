/*
 * Carries a topic's id, name and dialog id as a Parcelable, plus a mapper from TopicEntity. The
 * Parcel constructor reads the three fields in the same order writeToParcel writes them, so both
 * must change together.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

class TopicData(
    var topicId: Long = 0,
    var name: String = "",
    var dialogId: Long = 0
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(topicId)
        parcel.writeString(name)
        parcel.writeLong(dialogId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TopicData> {
        override fun createFromParcel(parcel: Parcel): TopicData {
            return TopicData(parcel)
        }

        override fun newArray(size: Int): Array<TopicData?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * The arguments are passed by position, so they must follow the constructor order of topicId,
 * name, dialogId.
 */
fun TopicEntity.toTopicData() = TopicData(topicId, name, dialogId)

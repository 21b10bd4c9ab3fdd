/*
 * Holds a video's display details and UI flags in mutable fields, and lets them be passed through
 * an Android Parcel. writeToParcel writes every field in declaration order. CREATOR reads them
 * back in exactly that order and passes them positionally to the constructor. Adding, removing or
 * reordering a field therefore means changing both sides together, or values land in the wrong
 * fields.
 */
package com.galteren.android.player.module.video.data

import android.os.Parcel
import android.os.Parcelable

class VideoDetail(
    var dialogId: Long = 0L,
    var description: String = "",
    var title: String = "",
    var duration: String = "",
    var thumbnailUrl: String = "",
    var difficulty: Int = 0,
    var demoPictureUrl: String = "",
    var goal: String = "",
    var topics: String = "",
    var isFavorite: Boolean = false,
    var allowFavoriting: Boolean = true,
    var showLessonPlan: Boolean = true,
    var allowSocialMediaSharing: Boolean = false,
    var displayDifficultyAndTopic: Boolean = true,
    var isLoading: Boolean = false,
    var progressStatus: VideoProgressStatus = VideoProgressStatus.IN_PROGRESS
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(duration)
        dest.writeString(thumbnailUrl)
        dest.writeInt(difficulty)
        dest.writeString(demoPictureUrl)
        dest.writeString(goal)
        dest.writeString(topics)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (allowFavoriting) 1 else 0)
        dest.writeInt(if (showLessonPlan) 1 else 0)
        dest.writeInt(if (allowSocialMediaSharing) 1 else 0)
        dest.writeInt(if (displayDifficultyAndTopic) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        // The enum is stored by its name, so renaming a VideoProgressStatus constant makes valueOf
        // throw on parcels that still hold the old name.
        dest.writeString(progressStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetail> =
            object : Parcelable.Creator<VideoDetail> {
                override fun createFromParcel(src: Parcel): VideoDetail {
                    // Arguments are positional and must follow the write order above. Each string
                    // read is asserted non-null, which holds because the fields written are
                    // non-null Strings.
                    return VideoDetail(
                        src.readLong(),
                        src.readString()!!,
                        src.readString()!!,
                        src.readString()!!,
                        src.readString()!!,
                        src.readInt(),
                        src.readString()!!,
                        src.readString()!!,
                        src.readString()!!,
                        src.readInt() != 0,
                        src.readInt() != 0,
                        src.readInt() != 0,
                        src.readInt() != 0,
                        src.readInt() != 0,
                        src.readInt() != 0,
                        VideoProgressStatus.valueOf(src.readString()!!)
                    )
                }

                // The array starts filled with nulls, which is why its element type is nullable.
                override fun newArray(size: Int): Array<VideoDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

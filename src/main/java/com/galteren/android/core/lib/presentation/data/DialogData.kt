/*
 * DialogData holds one dialog's metadata, media URLs and child lists (lines, activities, goals,
 * topics, tests, assets), and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR links the constructor to the framework. The helper getters derive answers from the
 * stored fields without changing them: activity presence, comprehension questions, featured-word
 * locking and the HD video URL.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.ActivityType

data class DialogData(
        var dialogId: Long = 0L,
        var copyright: String = "",
        var popularityWeight: Double = 0.0,
        var viewCountsTotal: Int = 0,
        var keywords: String = "",
        var mediumVideoUrl: String = "",
        var description: String = "",
        var videoDetailsUrl: String = "",
        var cliplistOnly: Boolean = false,
        var title: String = "",
        var duration: String = "",
        var dateFirstPublished: String = "",
        var goalIDs: List<Int>? = listOf(),
        var promotionalDialog: Boolean = false,
        var channelOnly: Boolean = false,
        var difficultyLevelDescription: String = "",
        var seriesThumbnailUrl: String = "",
        var slowSpeakAudioUrl: String = "",
        var thumbnailUrl: String = "",
        var dialogMAAudioUrl: String = "",
        var smallVideoUrl: String = "",
        var featuredWordsOnly: Boolean = false,
        var dateModified: String = "",
        var featuredWordsLocked: Boolean = false,
        var dialogUrl: String = "",
        var inSite: Boolean = false,
        var difficulty: Int = 0,
        var statusPublished: Boolean = false,
        var featurePictureUrl: String = "",
        var largeVideoUrl: String = "",
        var hVideoUrl: String = "",
        var demoPictureUrl: String = "",
        var lines: List<LineData> = listOf(),
        var activities: List<ActivityData> = listOf(),
        var goals: List<GoalData> = listOf(),
        var topics: List<TopicData> = listOf(),
        var activityTests: List<ActivityTestData> = listOf(),
        var assets: List<DialogAssetData> = listOf()
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them, so adding or moving a field
    // means changing both places. Booleans come back from ints, where any nonzero value is true.
    // Strings are forced non-null with !!, so a null string in the parcel throws. goalIDs reads a
    // presence int first: 0 gives null, otherwise a count and then that many ints. Each child list
    // reads a count and then creates that many items through the element type's CREATOR.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { LineData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { ActivityData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { GoalData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { TopicData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { ActivityTestData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DialogAssetData.CREATOR.createFromParcel(parcel) })

    // Returns true when any activity's activityTypeId equals the given type's id, and false when
    // activities is empty.
    fun hasActivity(activityType: ActivityType): Boolean {
        return activities.any { it.activityTypeId == activityType.id }
    }

    // The title match ignores case, so a test titled "comprehension questions" also counts.
    fun hasComprehensionQuestions(): Boolean {
        return activityTests.any { it.title.equals("Comprehension Questions", ignoreCase = true) }
    }

    // The hasComprehensionQuestions check comes first because first{} would throw
    // NoSuchElementException if no test matched. If several tests match, only the first one's
    // questions are returned.
    val comprehensionQuestions: List<TestQuestionData> get() {
        return if (hasComprehensionQuestions()) activityTests.first { it.title.equals("Comprehension Questions", ignoreCase = true) }.testQuestions else listOf()
    }

    // Returns 0 when no comprehension test exists, and otherwise the activityId of the first
    // matching test.
    val comprehensionQuestionActivityId: Long get() {
        return if (hasComprehensionQuestions()) activityTests.first { it.title.equals("Comprehension Questions", ignoreCase = true) }.activityId else 0
    }

    // The result is true if either flag is set or any nonzero courseId is passed. For example,
    // with both flags false and courseId 12 it returns true. With the default courseId of 0 the
    // result depends only on the two flags.
    fun isFeaturedWordsLocked(courseId: Long = 0): Boolean {
        return featuredWordsLocked || featuredWordsOnly || courseId != 0L
    }

    // Uses the first asset of the HD asset type, falling back to the large video URL
    val hdVideoUrl: String get() {
        val hdVideoAsset = assets.firstOrNull { it.assetTypeId == HD_ASSET_TYPE_ID }
        return if (hdVideoAsset != null) {
            hdVideoAsset.assetUrl
        } else {
            largeVideoUrl
        }
    }

    // The field order here is the wire format that the Parcel constructor reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dialogId)
        parcel.writeString(copyright)
        parcel.writeDouble(popularityWeight)
        parcel.writeInt(viewCountsTotal)
        parcel.writeString(keywords)
        parcel.writeString(mediumVideoUrl)
        parcel.writeString(description)
        parcel.writeString(videoDetailsUrl)
        parcel.writeInt(if (cliplistOnly) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(duration)
        parcel.writeString(dateFirstPublished)
        // Writes a presence flag and then, when present, the size and values. For example, [3, 7]
        // writes 1, 2, 3, 7, and null writes only 0. An empty list writes 1, 0 and reads back as
        // empty rather than null.
        goalIDs.let {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { goalId -> parcel.writeInt(goalId) }
            }
        }
        parcel.writeInt(if (promotionalDialog) 1 else 0)
        parcel.writeInt(if (channelOnly) 1 else 0)
        parcel.writeString(difficultyLevelDescription)
        parcel.writeString(seriesThumbnailUrl)
        parcel.writeString(slowSpeakAudioUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(dialogMAAudioUrl)
        parcel.writeString(smallVideoUrl)
        parcel.writeInt(if (featuredWordsOnly) 1 else 0)
        parcel.writeString(dateModified)
        parcel.writeInt(if (featuredWordsLocked) 1 else 0)
        parcel.writeString(dialogUrl)
        parcel.writeInt(if (inSite) 1 else 0)
        parcel.writeInt(difficulty)
        parcel.writeInt(if (statusPublished) 1 else 0)
        parcel.writeString(featurePictureUrl)
        parcel.writeString(largeVideoUrl)
        parcel.writeString(hVideoUrl)
        parcel.writeString(demoPictureUrl)
        // Each child list is written as its size followed by its items, so the reader knows how
        // many items to create.
        parcel.writeInt(lines.size)
        lines.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(activities.size)
        activities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(goals.size)
        goals.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(topics.size)
        topics.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(activityTests.size)
        activityTests.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(assets.size)
        assets.forEach { assetData -> assetData.writeToParcel(parcel, flags) }
    }

    // Returning 0 declares no special content flags such as CONTENTS_FILE_DESCRIPTOR.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * hdVideoUrl compares each asset's assetTypeId to this value to choose the HD asset.
         */
        const val HD_ASSET_TYPE_ID: Long = 105
        @JvmField
        val CREATOR: Parcelable.Creator<DialogData> = object : Parcelable.Creator<DialogData> {
            override fun createFromParcel(parcel: Parcel): DialogData {
                return DialogData(parcel)
            }

            // The array is filled with nulls and sized for the framework to populate.
            override fun newArray(size: Int): Array<DialogData?> {
                return arrayOfNulls(size)
            }
        }
    }

}

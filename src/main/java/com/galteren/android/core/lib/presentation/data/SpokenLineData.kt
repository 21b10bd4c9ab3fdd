/*
 * Holds the result of one spoken dialog line (ids, grade, points, score, status codes, result and
 * audio locations, timing, session key) as a Parcelable, built from a SpokenLineEntity by the
 * extension at the end. writeToParcel emits fifteen values in constructor order, and
 * createFromParcel reads them back in that same order. A new field must therefore go at the same
 * position in both. The score feeds the derived percentage, which the isGood and isBad getters
 * test.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity

data class SpokenLineData(
    var spokenLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var grade: String = "",
    var linePoints: Int = 0,
    var maxPoints: Int = 0,
    var score: Double = 0.0,
    var status: Int = SpokenLineStatus.NONE.value,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var recognitionResultXmlURL: String = "",
    var audioURL: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var sessionTimeKey: String = "",
    var activityProgressId: Long = 0
) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(spokenLineId)
        p.writeLong(dialogLineId)
        // Each String property is non-null when written, which is what lets createFromParcel apply
        // !! to every readString.
        p.writeString(dialogLineType)
        p.writeString(grade)
        p.writeInt(linePoints)
        p.writeInt(maxPoints)
        p.writeDouble(score)
        p.writeInt(status)
        p.writeInt(progressStatus)
        p.writeString(recognitionResultXmlURL)
        p.writeString(audioURL)
        p.writeLong(startTime)
        p.writeLong(endTime)
        p.writeString(sessionTimeKey)
        p.writeLong(activityProgressId)
    }

    val isGood: Boolean
        get() = percentage >= 80

    val isBad: Boolean
        get() = percentage < 30

    /**
     * The conversion truncates rather than rounds. A score of 0.796875 gives 79.6875 and then 79,
     * so isGood is false. A score of 0.25 gives 25, so isBad is true, while 0.5 gives 50 and
     * neither getter holds.
     */
    val percentage: Int
        get() = (score * 100).toInt()

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpokenLineData> {
        override fun createFromParcel(parcel: Parcel): SpokenLineData {
            return SpokenLineData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SpokenLineData?> {
            return arrayOfNulls(size)
        }
    }
}

fun SpokenLineEntity.toSpokenLineData() = SpokenLineData(
    spokenLineId, dialogLineId, dialogLineType, grade, linePoints, maxPoints, score, status, progressStatus,
    recognitionResultXmlURL, audioURL, startTime, endTime, sessionTimeKey, activityProgressId
)

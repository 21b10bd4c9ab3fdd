/*
 * Carries one chosen answer (activity, question, answer, whether it was correct, account and event
 * time) as a Parcelable, and builds it from a SelectedAnswerEntity through the extension at the
 * end. writeToParcel and createFromParcel use one fixed field order, with the boolean stored as an
 * Int.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity

class SelectedAnswerData(
    var activityId: Long = 0,
    var questionId: Long = 0,
    var selectedAnswerId: Long = 0,
    var correct: Boolean = false,
    var accountId: Long = 0,
    var eventTime: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId)
        parcel.writeLong(questionId)
        parcel.writeLong(selectedAnswerId)
        // correct is stored as 1 or 0, and createFromParcel reads any nonzero Int back as true.
        parcel.writeInt(if (correct) 1 else 0)
        parcel.writeLong(accountId)
        parcel.writeLong(eventTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedAnswerData> {
        override fun createFromParcel(parcel: Parcel): SelectedAnswerData {
            return SelectedAnswerData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SelectedAnswerData?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Passes the five entity fields in constructor order; eventTime is not passed, so it keeps its
 * default of 0.
 */
fun SelectedAnswerEntity.toSelectedAnswer() =
    SelectedAnswerData(activityId, questionId, selectedAnswerId, correct, accountId)

/*
 * Holds one test question with its answer options and optional chosen answer, and writes it into
 * an Android Parcel so it can pass between components. The write and read sides must agree on
 * field order. The order is ids and text first, then a count-prefixed answer list, then a 0/1 flag
 * before the optional selected answer. CREATOR rebuilds an instance from that layout through the
 * private Parcel constructor.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class TestQuestionData(
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var question: String = "",
    var activityId: Long = 0,
    var answers: List<AnswerData> = emptyList(),
    var selectedAnswer: SelectedAnswerData? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        mutableListOf<AnswerData>().apply {
            // The count written ahead of the items tells the reader how many nested AnswerData
            // records to consume, so a count of 3 reads three records in turn.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(AnswerData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else SelectedAnswerData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityDataQuestionId)
        parcel.writeInt(sequence)
        parcel.writeString(question)
        parcel.writeLong(activityId)
        parcel.writeInt(answers.size)
        answers.forEach { it.writeToParcel(parcel, flags) }
        // A 0 flag means no selected-answer record follows, while 1 is followed by that record,
        // which the constructor checks before reading.
        if (selectedAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedAnswer?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TestQuestionData> {
        override fun createFromParcel(parcel: Parcel): TestQuestionData {
            return TestQuestionData(parcel)
        }

        override fun newArray(size: Int): Array<TestQuestionData?> {
            return arrayOfNulls(size)
        }
    }

}

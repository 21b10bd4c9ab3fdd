/*
 * Carries an activity test and its questions as a Parcelable. The questions are flattened into the
 * same parcel as a count followed by each question's fields.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class ActivityTestData(
    var activityId: Long = 0L,
    var title: String = "",
    var activityTypeId: Long = 0L,
    var dialogId: Long = 0L,
    var testQuestions: List<TestQuestionData> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each question writes itself inline rather than as a nested Parcelable, so the reader must
     * call TestQuestionData.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(activityId)
        writeString(title)
        writeLong(activityTypeId)
        writeLong(dialogId)

        testQuestions.size.let { size ->
            writeInt(size)
            testQuestions.forEach { question ->
                question.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityTestData> {
            override fun createFromParcel(parcel: Parcel): ActivityTestData = with(parcel) {
                // The title is read with !!, so a null string in the parcel throws
                // NullPointerException.
                ActivityTestData(
                    readLong(),
                    readString()!!,
                    readLong(),
                    readLong(),
                    mutableListOf<TestQuestionData>().apply {
                        // Reads the count and then that many questions, mirroring the writer. A
                        // count of 0 gives an empty list.
                        repeat(readInt()) { add(TestQuestionData.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<ActivityTestData?> = arrayOfNulls(size)
        }
    }
}

/*
 * A Parcelable record of one vocabulary quiz outcome: the completion flag, word list name, correct
 * and total item counts, and whether the quiz was taken. writeToParcel and CREATOR must handle the
 * fields in the same order.
 */
package com.galteren.android.quiz.module.vocab.end

import android.os.Parcel
import android.os.Parcelable

data class QuizResult(
    var isCompleted: Boolean = false,
    var wordListName: String = "",
    var correctCount: Int = 0,
    var itemCount: Int = 0,
    var hasTakenQuiz: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcel has no boolean writer here, so true is stored as 1 and false as 0; any
            // nonzero int reads back as true.
            writeInt(if (isCompleted) 1 else 0)
            writeString(wordListName)
            writeInt(correctCount)
            writeInt(itemCount)
            writeInt(if(hasTakenQuiz) 1 else 0)
        }
    }

    /**
     * Android locates the creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<QuizResult> {
        override fun createFromParcel(parcel: Parcel): QuizResult {
            // Reads must follow the write order exactly (flag, name, two counts, flag), or each
            // value lands in the wrong property.
            return QuizResult(
                isCompleted = parcel.readInt() != 0,
                wordListName = parcel.readString()!!,
                correctCount = parcel.readInt(),
                itemCount = parcel.readInt(),
                hasTakenQuiz = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuizResult?> {
            return arrayOfNulls(size)
        }
    }
}

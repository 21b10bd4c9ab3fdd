/*
 * Carries one answer option of a question between Android components by flattening it into a
 * Parcel and rebuilding it through CREATOR. Android finds CREATOR as a static field because of
 * @JvmField. toAnswer builds one from a stored AnswerEntity.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

class AnswerData(
		var activityDataAnswerId: Long = 0,
		var activityDataQuestionId: Long = 0,
		var sequence: Int = 0,
		var correct: Boolean = false,
		var answerText: String = ""
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Fields are written in a fixed order that createFromParcel reads back positionally, so
		// any change here must be mirrored there.
		out.writeLong(activityDataAnswerId)
		out.writeLong(activityDataQuestionId)
		out.writeInt(sequence)
		// The flag is stored as an Int, 1 for true and 0 for false, and read back as true for any
		// nonzero value.
		out.writeInt(if (correct) 1 else 0)
		out.writeString(answerText)
	}

	class Creator : Parcelable.Creator<AnswerData> {
		override fun createFromParcel(parcel: Parcel): AnswerData {
			return AnswerData(
					parcel.readLong(),
					parcel.readLong(),
					parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<AnswerData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AnswerData> = Creator()
	}

}

fun AnswerEntity.toAnswer() = AnswerData(activityDataAnswerId, activityDataQuestionId, sequence, correct, answerText)

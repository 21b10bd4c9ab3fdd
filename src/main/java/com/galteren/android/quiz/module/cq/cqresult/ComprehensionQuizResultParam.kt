/*
 * Carries the dialog, unit, course and activity ids plus a title to the result screen through the
 * fragment's argument Bundle, using a hand-written Parcelable implementation.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.os.Parcel
import android.os.Parcelable

data class ComprehensionQuizResultParam(var dialogId: Long,
                           var unitId: Long = 0L,
                           var courseId: Long = 0L,
                           var title: String = "",
                           var comprehensionQuizActivityId: Long = 0L): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dialogId)
        parcel.writeLong(unitId)
        parcel.writeLong(courseId)
        parcel.writeString(title)
        parcel.writeLong(comprehensionQuizActivityId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ComprehensionQuizResultParam> {
        override fun createFromParcel(parcel: Parcel): ComprehensionQuizResultParam = ComprehensionQuizResultParam(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong())

        override fun newArray(size: Int): Array<ComprehensionQuizResultParam?> = arrayOfNulls(size)
    }
}

/*
 * Carries the identifiers, title, watch time and skip-to-result flag for a comprehension quiz as a
 * parcelable argument; every field is mutable and defaults to zero, empty or false.
 */
package com.galteren.android.quiz.module.cq

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ComprehensionQuizParam @JvmOverloads constructor(
        var dialogId: Long = 0L,
        var unitId: Long = 0L,
        var courseId: Long = 0L,
        var title: String = "",
        var watchActivityId: Long = 0L,
        var comprehensionQuizActivityId: Long = 0L,
        var watchTimeOnTask: Long = 0L,
        var skipToResult: Boolean = false
) : Parcelable

/*
 * Holds one answer typed at a given placement, whether it was submitted and judged correct, and
 * the word it belongs to.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInputData(
    var placement: Int = 0,
    var input: String = "",
    var correct: Boolean = false,
    var submitted: Boolean = false,
    var assocWord: WordData? = null
) : Parcelable

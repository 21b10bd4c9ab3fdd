/*
 * Holds a word list's display fields as a mutable parcelable value, filled from a stored word list
 * entity by position.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordListData(
    var isActive: Boolean = false,
    var maxWorkRank: Int = 0,
    var name: String = "",
    var wordListTypeId: Long = 0,
    var description: String = "",
    var iconResId: Int = 0
): Parcelable

/**
 * iconResId is not passed, so it stays 0; maxWordRank is converted with toInt.
 */
fun WordListEntity.toWordListData() =
    WordListData(isActive, maxWordRank.toInt(), name, wordListTypeId, description)

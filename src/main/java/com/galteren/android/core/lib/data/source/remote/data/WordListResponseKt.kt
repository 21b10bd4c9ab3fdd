/*
 * Copies a word list's type, name, description and active flag into a stored row, widening its
 * maximum word rank to Long.
 */
@file:JvmName("WordListResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

fun WordListResponse.toWordListEntity() = WordListEntity(
    wordListTypeId = wordListTypeId,
    maxWordRank = maxWordRank.toLong(),
    name = name,
    description = description,
    isActive = isActive
)

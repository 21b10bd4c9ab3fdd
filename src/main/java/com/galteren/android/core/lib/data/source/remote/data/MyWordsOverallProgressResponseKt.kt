@file:JvmName("MyWordsOverallProgressResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.presentation.data.WordListType

/**
 * One word list per My Words filter, sized by the account's count of words in it.
 */
fun generateWordList(progress: MyWordsOverallProgressEntity): List<WordListEntity> = listOf(
    WordListType.ALL_MY_WORDS to progress.all,
    WordListType.MISSED_WORDS to progress.missed,
    WordListType.KNOWN_WORDS to progress.known,
    WordListType.MASTERED_WORDS to progress.mastered,
    WordListType.FAVORITE_WORDS to progress.favorites
).map { (type, count) -> WordListEntity(type.id, count.toLong(), type.filter, "", true) }

/*
 * Converts a stored reference bundle into presentation data by mapping each of its three entity
 * lists one element at a time, keeping order. The extension hands each list to its own helper,
 * which calls a per-entity converter. The result's type is not set here, so it keeps its empty
 * default.
 */
@file:JvmName("VocabBuilderReferenceDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

fun ComplVocabBuilderReferenceEntity.toVocabBuilderReferenceData(): VocabBuilderReferenceData {
    return VocabBuilderReferenceData(
        wordLists = mapToWordLists(wordList),
        vocabBuilderModes = mapToQuizTypeList(vocabBuilderModes),
        vocabBuilderStyles = mapToStudyModeList(vocabBuilderStyle),
    )
}

/**
 * Empty input gives an empty list, and each entity yields exactly one item.
 */
fun mapToWordLists(wordLists: List<WordListEntity>) = wordLists.map { it.toWordListData() }

fun mapToQuizTypeList(modes: List<VocabBuilderModeEntity>) =
    modes.map { it.toQuizTypeData() }

fun mapToStudyModeList(styles: List<VocabBuilderStyleEntity>) =
    styles.map { it.toStudyModeData() }

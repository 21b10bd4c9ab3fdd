/*
 * Gathers the vocabulary builder's modes, styles, per-language reference rows and word lists into
 * one holder, and exposes the first reference row separately.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

/**
 * languages holds one reference row per language; the first is the one whose mixedModes is used.
 */
class ComplVocabBuilderReferenceEntity(
  var vocabBuilderModes: List<VocabBuilderModeEntity> = emptyList(),
  var vocabBuilderStyle: List<VocabBuilderStyleEntity> = emptyList(),
  var languages: List<VocabBuilderReferenceEntity> = emptyList(),
  var wordList: List<WordListEntity> = emptyList()
) {

  /**
   * This is read once at construction. An empty languages list gives null, and assigning languages
   * later does not change this property.
   */
  var vocabBuilderReference: VocabBuilderReferenceEntity? = languages.firstOrNull()
}

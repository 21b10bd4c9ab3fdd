/*
 * Holds a vocabulary quiz row with its quiz words and their related rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity

class ComplVocabularyQuizEntity {

  var vocabularyQuizEntity: VocabularyQuizEntity? = null

  var quizWords: List<ComplQuizWordEntity> = emptyList()
}

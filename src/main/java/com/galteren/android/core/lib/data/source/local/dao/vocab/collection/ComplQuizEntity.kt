/*
 * Holds a quiz row together with its quiz words, each bundled with its own related rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity

class ComplQuizEntity {

  var quiz: QuizEntity? = null

  var quizWords: List<ComplQuizWordEntity> = emptyList()
}

/*
 * Bundles a quiz word with its word, its distractor words and its example lines. These are the
 * kinds of rows that the quizWordToWord, quizWordToWordDistractor and quizWordToLine junctions
 * link to a quiz word.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

class ComplQuizWordEntity {

  var quizWord: QuizWordEntity? = null

  var word: WordEntity? = null

  var distractors: List<WordEntity> = emptyList()

  var examples: List<LineEntity> = emptyList()
}

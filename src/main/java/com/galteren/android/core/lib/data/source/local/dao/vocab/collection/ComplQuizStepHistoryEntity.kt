/*
 * Groups a quiz step history row with one style setting and its word history rows. The single rows
 * stay null and the list stays empty until they are set.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

class ComplQuizStepHistoryEntity {

  var quizStepHistory: QuizStepHistoryEntity? = null

  var styleSetting: StyleSettingEntity? = null

  var quizWordHistories: List<QuizWordHistoryEntity> = emptyList()
}

/*
 * Room result holder: a vocabulary feedback row with all word feedback rows sharing its
 * vocabularyFeedbackId. The list is empty when none match.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplVocabularyFeedbackEntity {

    @Embedded
    var vocabularyFeedbackEntity: VocabularyFeedbackEntity? = null

    @Relation(entity = WordFeedbackEntity::class, parentColumn = "vocabularyFeedbackId", entityColumn = "vocabularyFeedbackId")
    var wordsFeedback: List<WordFeedbackEntity> = emptyList()
}

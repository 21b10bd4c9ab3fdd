/*
 * Pairs one VocabularyFeedbackEntity with a WordFeedbackEntity list, which starts empty rather
 * than null.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplVocabularyFeedbackEntity {

    var vocabularyFeedbackEntity: VocabularyFeedbackEntity? = null

    var wordsFeedback: List<WordFeedbackEntity> = emptyList()
}

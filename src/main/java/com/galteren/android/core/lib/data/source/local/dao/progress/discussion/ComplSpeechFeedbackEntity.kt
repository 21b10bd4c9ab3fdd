/*
 * Room result holder gathering the fluency, grammar, vocabulary, words-per-minute and
 * syllables-per-second rows that share one speech feedback row's speechFeedbackId. Fluency and
 * vocabulary are compound types, so Room also resolves their child lists; the other three are
 * plain rows. Any of the five stays null when its table has no matching row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplSpeechFeedbackEntity {

    @Embedded
    var speechFeedbackEntity: SpeechFeedbackEntity? = null

    @Relation(entity = FluencyFeedbackEntity::class, parentColumn = "speechFeedbackId", entityColumn = "speechFeedbackId")
    var complFluencyFeedbackEntity: ComplFluencyFeedbackEntity? = null

    @Relation(entity = GrammarFeedbackEntity::class, parentColumn = "speechFeedbackId", entityColumn = "speechFeedbackId")
    var grammarFeedbackEntity: GrammarFeedbackEntity? = null

    @Relation(entity = VocabularyFeedbackEntity::class, parentColumn = "speechFeedbackId", entityColumn = "speechFeedbackId")
    var complVocabularyFeedbackEntity: ComplVocabularyFeedbackEntity? = null

    @Relation(entity = WordPerMinuteEntity::class, parentColumn = "speechFeedbackId", entityColumn = "speechFeedbackId")
    var wordPerMinuteEntity: WordPerMinuteEntity? = null

    @Relation(entity = SyllablesPerSecondEntity::class, parentColumn = "speechFeedbackId", entityColumn = "speechFeedbackId")
    var syllablesPerSecondEntity: SyllablesPerSecondEntity? = null
}

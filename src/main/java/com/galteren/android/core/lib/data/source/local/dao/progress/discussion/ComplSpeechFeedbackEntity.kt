/*
 * Bundles a SpeechFeedbackEntity with its fluency, grammar, vocabulary, words-per-minute and
 * syllables-per-second parts, each of them nullable. The fluency, grammar and syllables rows carry
 * speechFeedbackId back to it.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplSpeechFeedbackEntity {

    var speechFeedbackEntity: SpeechFeedbackEntity? = null

    var complFluencyFeedbackEntity: ComplFluencyFeedbackEntity? = null

    var grammarFeedbackEntity: GrammarFeedbackEntity? = null

    var complVocabularyFeedbackEntity: ComplVocabularyFeedbackEntity? = null

    var wordPerMinuteEntity: WordPerMinuteEntity? = null

    var syllablesPerSecondEntity: SyllablesPerSecondEntity? = null
}

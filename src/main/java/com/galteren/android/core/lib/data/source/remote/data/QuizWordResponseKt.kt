/*
 * Converts a quiz word response into the local composite entity: modeId, previouslyEncountered and
 * rank go into a QuizWordEntity, and the word, distractors and examples each go through their own
 * mapper.
 */
@file:JvmName("QuizWordResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

fun QuizWordResponse.toQuizWordEntity(): ComplQuizWordEntity =
    ComplQuizWordEntity().apply {
        quizWord =
            QuizWordEntity(
                modeId = modeId,
                previouslyEncountered = previouslyEncountered,
                rank = rank
            )
        // The labelled receiver is needed on these lines because inside apply the bare names word,
        // distractors and examples refer to the entity's own properties.
        word = this@toQuizWordEntity.word.toWord()
        distractors = mapToWordList(this@toQuizWordEntity.distractors)
        examples = mapToLineList(this@toQuizWordEntity.examples)
    }

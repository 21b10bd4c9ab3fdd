/*
 * Maps each supported quiz type to a numeric id and filters quiz type data down to those ids. The
 * output follows the supportedTypes order rather than input order, so input ids 4, 1, 3 give 1, 4,
 * and duplicate ids are kept.
 */
package com.galteren.android.quiz.module.vocab

import com.galteren.android.core.lib.presentation.data.QuizTypeData

enum class QuizType(val id: Long) {

    TYPING(1),
    SPEAKING(2),
    STRICT_TYPING(4),
    ;

    companion object {

        private val supportedTypes = listOf(TYPING, SPEAKING, STRICT_TYPING)

        @JvmStatic
        fun filterOutUnsupportedTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
            val result = mutableListOf<QuizTypeData>()
            supportedTypes.forEach { type ->
                quizTypes.forEach { data ->
                    if (type.id == data?.id) result.add(data)
                }
            }
            return result
        }

    }

}

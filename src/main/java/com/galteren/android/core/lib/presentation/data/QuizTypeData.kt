/*
 * Copies a vocab builder mode's id, name and description into presentation data, with zero and
 * empty defaults.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity

data class QuizTypeData(
    val id: Long = 0,
    val name: String = "",
    val description: String = ""
)

fun VocabBuilderModeEntity.toQuizTypeData() = QuizTypeData(id, name, description)

/*
 * Parcelable end-point config for one class, carrying its ids, a reaccess flag, and lists of mode
 * ids and word-list type ids.
 */
package com.galteren.android.quiz.module.vocab.start.config

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassEndPointConfig(
    val classId: Long,
    val wordListTypeId: Long,
    val isReaccessed: Boolean,
    val vocabBuilderModeIds: List<Long>,
    val classWordListTypeIds: List<Long>
) : EndPointConfig("ClassEndPointConfig")

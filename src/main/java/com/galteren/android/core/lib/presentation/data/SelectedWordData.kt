/*
 * Converts selected words between the stored entity and a mutable presentation class, field for
 * field in both directions.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

data class SelectedWordData(
    var selectedWordId: Long = 0,
    var wordHeadId: Long = 0,
    var activityId: Long = 0,
    var accountId: Long = 0,
    var wordInstanceId: Long = 0,
    var linedId: Long = 0,
    var sequence: Int = 0
)

fun SelectedWordEntity.toSelectedWordData() =
    SelectedWordData(selectedWordId, wordHeadId, activityId, accountId, wordInstanceId, linedId, sequence)

/**
 * Both mappers pass their arguments by position, so the two constructors must keep the same field
 * order. Otherwise values land in the wrong fields, and since six fields are Long, the compiler
 * would not catch it.
 */
fun SelectedWordData.toSelectedWordEntity() =
    SelectedWordEntity(selectedWordId, wordHeadId, activityId, accountId, wordInstanceId, linedId, sequence)

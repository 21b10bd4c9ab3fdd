/*
 * Compares user inputs with the learn words of dialogue lines, so that lines already covered by
 * correct inputs can be dropped.
 */
@file:JvmName("UserAnswerDataKt")

package com.galteren.android.core.lib.presentation.data

/**
 * A null receiver gives false, and an empty ids list gives true for any non-null receiver.
 */
fun List<UserInputData>?.containsWordWithWordHeadIds(ids: List<Long>): Boolean =
    this?.mapNotNull { it.assocWord?.wordHeadId }?.containsAll(ids) ?: false

/**
 * Keeps lines whose learn-word heads are not all found among the correct inputs. If that leaves
 * nothing, the original list is returned.
 */
fun List<LineData>.filterWithUserInputs(inputs: List<UserInputData>): List<LineData> =
    this.filter {
        inputs
            .filter { it.correct }
            .containsWordWithWordHeadIds(
                it.words
                    .filter { w -> w.isLearnWord }
                    .map { w -> w.wordHeadId }) == false
    }
        .toMutableList()
        .also { println("Original size: ${this.size} filter to ${it.size}") }
        .takeIf { it.isNotEmpty() } ?: this

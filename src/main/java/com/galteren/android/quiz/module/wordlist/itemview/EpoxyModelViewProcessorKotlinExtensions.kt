/*
 * Kotlin builder entry that creates a word-list row model, applies the lambda to it, and adds it
 * to the collector.
 */
package com.galteren.android.quiz.module.wordlist.itemview

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.wordListItemView(
    modelInitializer: WordListItemViewModelBuilder.() -> kotlin.Unit
) {
    add(WordListItemViewModel_().apply(modelInitializer))
}

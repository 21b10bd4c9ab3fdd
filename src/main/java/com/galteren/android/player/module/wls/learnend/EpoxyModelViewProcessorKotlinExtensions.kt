/*
 * Builds a LearnEndItemViewModel_, runs the caller's setters on it, then adds it to the collector.
 */
package com.galteren.android.player.module.wls.learnend

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.learnEndItemView(
    modelInitializer: LearnEndItemViewModelBuilder.() -> kotlin.Unit
) {
    add(LearnEndItemViewModel_().apply(modelInitializer))
}

/*
 * Builds a SpeakSummaryItemViewModel_, runs the caller's setters on it, then adds it to the
 * collector.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.speakSummaryItemView(
    modelInitializer: SpeakSummaryItemViewModelBuilder.() -> kotlin.Unit
) {
    add(SpeakSummaryItemViewModel_().apply(modelInitializer))
}

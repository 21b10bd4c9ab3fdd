/*
 * Builder-style helpers, one per item view model, for declaring rows inside an Epoxy
 * model-building block. Each helper creates a fresh generated model, runs the caller's block on it
 * through the builder interface, then adds it to the collector. Each call adds exactly one model,
 * and rows appear in the same order as the calls.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.botTypingItemView(
    modelInitializer: BotTypingItemViewModelBuilder.() -> kotlin.Unit
) {
    // apply runs the block first and then returns the model, so the collector only gets a model
    // whose properties are already set.
    add(BotTypingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatBotDefaultItemView(
    modelInitializer: ChatBotDefaultItemViewModelBuilder.() -> kotlin.Unit
) {
    add(ChatBotDefaultItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatBotUserTypingItemView(
    modelInitializer: ChatBotUserTypingItemViewModelBuilder.() -> kotlin.Unit
) {
    add(ChatBotUserTypingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatCelebrationItemView(
    modelInitializer: ChatCelebrationItemViewModelBuilder.() -> kotlin.Unit
) {
    add(ChatCelebrationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.questionsItemView(
    modelInitializer: QuestionsItemViewModelBuilder.() -> kotlin.Unit
) {
    add(QuestionsItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.recordingItemView(
    modelInitializer: RecordingItemViewModelBuilder.() -> kotlin.Unit
) {
    add(RecordingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.videoPlayerItemView(
    modelInitializer: VideoPlayerItemViewModelBuilder.() -> kotlin.Unit
) {
    add(VideoPlayerItemViewModel_().apply(modelInitializer))
}

/**
 * Works the same way as the helpers above: one new model, set up by the block, then added.
 */
fun ModelCollector.wordItemView(modelInitializer: WordItemViewModelBuilder.() -> kotlin.Unit) {
    add(WordItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.wordResultsItemView(
    modelInitializer: WordResultsItemViewModelBuilder.() -> kotlin.Unit
) {
    add(WordResultsItemViewModel_().apply(modelInitializer))
}

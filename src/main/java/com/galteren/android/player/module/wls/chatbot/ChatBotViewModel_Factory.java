/*
 * Creates ChatBotViewModel objects purely through constructor injection, with seven dependencies.
 * They are the chat bot and data translator use cases, the discussion recognition web-socket use
 * case, a speak audio recorder adapter, a feature knob use case, and the thread executor provider
 * and post-execution thread. The constructor and create only store the providers. get resolves
 * every provider and forwards the results to newInstance, which calls the view model constructor.
 * No fields are set afterwards, so the view model receives all its collaborators at construction.
 */
package com.galteren.android.player.module.wls.chatbot;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up when get runs,
   * not when this factory is built.
   */
  private final Provider<ChatBotUseCase> chatBotUseCaseProvider;

  private final Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider;

  private final Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider;

  private final Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChatBotViewModel_Factory(Provider<ChatBotUseCase> chatBotUseCaseProvider,
      Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider,
      Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.chatBotUseCaseProvider = chatBotUseCaseProvider;
    this.chatBotDataTranslatorUseCaseProvider = chatBotDataTranslatorUseCaseProvider;
    this.discussionRecognitionWebSocketUseCaseProvider = discussionRecognitionWebSocketUseCaseProvider;
    this.speakAudioRecorderAdapterProvider = speakAudioRecorderAdapterProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and every call builds a
    // new ChatBotViewModel. Whether the dependencies themselves are shared depends on the bindings
    // behind the providers, not on this factory.
    return newInstance(chatBotUseCaseProvider.get(), chatBotDataTranslatorUseCaseProvider.get(), discussionRecognitionWebSocketUseCaseProvider.get(), speakAudioRecorderAdapterProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the concrete factory type rather
   * than Factory.
   */
  public static ChatBotViewModel_Factory create(
      Provider<ChatBotUseCase> chatBotUseCaseProvider,
      Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider,
      Provider<DiscussionRecognitionWebSocketUseCase> discussionRecognitionWebSocketUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotViewModel_Factory(chatBotUseCaseProvider, chatBotDataTranslatorUseCaseProvider, discussionRecognitionWebSocketUseCaseProvider, speakAudioRecorderAdapterProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so callers that already hold the seven values can build the view model without
   * providers. The argument order here must stay in step with the ChatBotViewModel constructor's
   * parameter list.
   */
  public static ChatBotViewModel newInstance(ChatBotUseCase chatBotUseCase,
      ChatBotDataTranslatorUseCase chatBotDataTranslatorUseCase,
      DiscussionRecognitionWebSocketUseCase discussionRecognitionWebSocketUseCase,
      SpeakAudioRecorderAdapter speakAudioRecorderAdapter,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ChatBotViewModel(chatBotUseCase, chatBotDataTranslatorUseCase, discussionRecognitionWebSocketUseCase, speakAudioRecorderAdapter, featureKnobUseCase, threadExecutorProvider, postExecutionThread);
  }
}

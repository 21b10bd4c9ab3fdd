/*
 * Supplies ChatBotTranscriptionWebSocket objects to Dagger from five providers: an
 * RxWebSocketFactory, a FeatureKnobUseCase, the account repository, an EventSystem and a
 * PostExecutionThread. Construction only records the providers. Each get() resolves all five and
 * passes them to newInstance, which calls the socket class's constructor, so each get() returns a
 * separate object.
 */
package com.galteren.android.player.module.domain.transcription;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotTranscriptionWebSocket_Factory implements Factory<ChatBotTranscriptionWebSocket> {
  private final Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Kept as a provider like the others, so which PostExecutionThread the socket receives is
   * decided by whoever builds this factory.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the five providers unchanged. A null provider is accepted here and fails with a
   * NullPointerException only when get() calls it.
   */
  public ChatBotTranscriptionWebSocket_Factory(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rxWebSocketFactoryProvider = rxWebSocketFactoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotTranscriptionWebSocket get() {
    // Resolved left to right, so the RxWebSocketFactory is requested first. An exception from any
    // provider means no socket object is created.
    return newInstance(rxWebSocketFactoryProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), eventSystemProvider.get(), postExecutionThreadProvider.get());
  }

  public static ChatBotTranscriptionWebSocket_Factory create(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotTranscriptionWebSocket_Factory(rxWebSocketFactoryProvider, featureKnobUseCaseProvider, accountRepositoryProvider, eventSystemProvider, postExecutionThreadProvider);
  }

  /**
   * Parameters follow the constructor order of ChatBotTranscriptionWebSocket. All five types are
   * distinct, so the compiler rejects a misordered call.
   */
  public static ChatBotTranscriptionWebSocket newInstance(RxWebSocketFactory rxWebSocketFactory,
      FeatureKnobUseCase fkuc, AccountRepository accountRepository, EventSystem eventSystem,
      PostExecutionThread postExecutionThread) {
    return new ChatBotTranscriptionWebSocket(rxWebSocketFactory, fkuc, accountRepository, eventSystem, postExecutionThread);
  }
}

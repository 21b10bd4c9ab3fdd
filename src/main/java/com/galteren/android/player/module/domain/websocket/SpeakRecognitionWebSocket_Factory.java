/*
 * Supplies SpeakRecognitionWebSocket instances by holding five providers, one per constructor
 * argument, and resolving them only when get is called. The static create method builds the
 * factory. newInstance is the one place that calls the constructor, so get and any direct caller
 * share the same argument order. Because get asks each provider again on every call, whether two
 * sockets share a dependency such as the AccountRepository depends on how that provider is bound,
 * not on this class.
 */
package com.galteren.android.player.module.domain.websocket;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakRecognitionWebSocket_Factory implements Factory<SpeakRecognitionWebSocket> {
    private final Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<EventSystem> eventSystemProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SpeakRecognitionWebSocket_Factory(Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<AccountRepository> accountRepositoryProvider, Provider<EventSystem> eventSystemProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.rxWebSocketFactoryProvider = rxWebSocketFactoryProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.eventSystemProvider = eventSystemProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SpeakRecognitionWebSocket get() {
        // Arguments are evaluated left to right in constructor order. If a provider throws, the
        // later providers are not called and the constructor never runs.
        return newInstance(rxWebSocketFactoryProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), eventSystemProvider.get(), postExecutionThreadProvider.get());
    }

    public static SpeakRecognitionWebSocket_Factory create(
            Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<AccountRepository> accountRepositoryProvider, Provider<EventSystem> eventSystemProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SpeakRecognitionWebSocket_Factory(rxWebSocketFactoryProvider, featureKnobUseCaseProvider, accountRepositoryProvider, eventSystemProvider, postExecutionThreadProvider);
    }

    /**
     * Each parameter has a distinct type, so reordering the constructor's parameters shows up here
     * as a compile error rather than as silently swapped arguments.
     */
    public static SpeakRecognitionWebSocket newInstance(RxWebSocketFactory rxWebSocketFactory, FeatureKnobUseCase fkuc, AccountRepository accountRepository, EventSystem eventSystem, PostExecutionThread postExecutionThread) {
        return new SpeakRecognitionWebSocket(rxWebSocketFactory, fkuc, accountRepository, eventSystem, postExecutionThread);
    }
}

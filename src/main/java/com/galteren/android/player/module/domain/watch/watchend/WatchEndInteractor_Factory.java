/*
 * Builds WatchEndInteractor objects from a single provider of ComprehensionQuizSettingsUseCase.
 * create wraps that provider in a factory, and each get call pulls a value from the provider and
 * passes it through newInstance to the constructor.
 */
package com.galteren.android.player.module.domain.watch.watchend;

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchEndInteractor_Factory implements Factory<WatchEndInteractor> {
    private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

    public WatchEndInteractor_Factory(Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider) {
        this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    }

    @Override
    public WatchEndInteractor get() {
        // The provider is asked on every call rather than when the factory is built, so the
        // dependency is looked up only when an interactor is needed.
        return newInstance(comprehensionQuizSettingsUseCaseProvider.get());
    }

    public static WatchEndInteractor_Factory create(
            Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider) {
        return new WatchEndInteractor_Factory(comprehensionQuizSettingsUseCaseProvider);
    }

    public static WatchEndInteractor newInstance(ComprehensionQuizSettingsUseCase cqsuc) {
        return new WatchEndInteractor(cqsuc);
    }
}

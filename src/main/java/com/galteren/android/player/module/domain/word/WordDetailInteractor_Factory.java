/*
 * Creates WordDetailInteractor objects from four providers: content facets, progress events,
 * feature knobs and the account repository. The factory only stores the providers. Each get
 * resolves all four and forwards them through newInstance, which is the single constructor call
 * site, so create, get and newInstance must keep the same parameter order.
 */
package com.galteren.android.player.module.domain.word;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordDetailInteractor_Factory implements Factory<WordDetailInteractor> {
    private final Provider<ContentFacetUseCase> contentFacetUseCaseProvider;
    private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory does not yet
     * create any dependency.
     */
    public WordDetailInteractor_Factory(Provider<ContentFacetUseCase> contentFacetUseCaseProvider,
            Provider<ProgressEventUseCase> progressEventUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<AccountRepository> accountRepositoryProvider) {
        this.contentFacetUseCaseProvider = contentFacetUseCaseProvider;
        this.progressEventUseCaseProvider = progressEventUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public WordDetailInteractor get() {
        // Each call yields a new interactor. Its four dependencies are whatever the providers
        // return at that moment, which may be shared or fresh depending on how each provider is
        // bound.
        return newInstance(contentFacetUseCaseProvider.get(), progressEventUseCaseProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get());
    }

    public static WordDetailInteractor_Factory create(
            Provider<ContentFacetUseCase> contentFacetUseCaseProvider,
            Provider<ProgressEventUseCase> progressEventUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<AccountRepository> accountRepositoryProvider) {
        return new WordDetailInteractor_Factory(contentFacetUseCaseProvider, progressEventUseCaseProvider, featureKnobUseCaseProvider, accountRepositoryProvider);
    }

    public static WordDetailInteractor newInstance(ContentFacetUseCase cfuc,
            ProgressEventUseCase progressEventUseCase, FeatureKnobUseCase fkuc, AccountRepository accountRepository) {
        return new WordDetailInteractor(cfuc, progressEventUseCase, fkuc, accountRepository);
    }
}

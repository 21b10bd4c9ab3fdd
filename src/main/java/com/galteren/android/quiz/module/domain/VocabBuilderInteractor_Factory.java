/*
 * Creates VocabBuilderInteractor objects in two steps. First, four dependencies go through the
 * constructor via newInstance. Then the ProgressEventUseCase is set afterwards through
 * VocabBuilderInteractor_MembersInjector. All five providers are stored at construction and only
 * resolved inside get. Because the progress use case arrives after construction, the interactor's
 * constructor cannot rely on it, and an instance is complete only once get returns.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderInteractor_Factory implements Factory<VocabBuilderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  /**
   * Holds a provider of ThreadExecutorProvider values, not a ThreadExecutorProvider itself; get
   * unwraps it once per interactor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  public VocabBuilderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  @Override
  public VocabBuilderInteractor get() {
    // Constructor arguments are resolved first; the progress use case provider is not called until
    // the instance exists.
    VocabBuilderInteractor instance =
        newInstance(
            accountRepositoryProvider.get(),
            accountPreferenceRepositoryProvider.get(),
            vocabBuilderRepositoryProvider.get(),
            threadExecutorProvider.get());
    // Sets the progress use case on the built instance. Dropping this step would leave the
    // interactor without it, since newInstance never supplies it.
    VocabBuilderInteractor_MembersInjector.injectProgressEventUseCase(
        instance, progressEventUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call wraps the given providers in a new factory; parameter order matches the
   * constructor's.
   */
  public static VocabBuilderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    return new VocabBuilderInteractor_Factory(
        accountRepositoryProvider,
        accountPreferenceRepositoryProvider,
        vocabBuilderRepositoryProvider,
        threadExecutorProvider,
        progressEventUseCaseProvider);
  }

  /**
   * Returns an interactor that still lacks its ProgressEventUseCase; callers using this directly
   * must inject it themselves, as get does.
   */
  public static VocabBuilderInteractor newInstance(
      AccountRepository accountRepository,
      AccountPreferenceRepository accountPreferenceRepository,
      VocabBuilderRepository vocabBuilderRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new VocabBuilderInteractor(
        accountRepository,
        accountPreferenceRepository,
        vocabBuilderRepository,
        threadExecutorProvider);
  }
}

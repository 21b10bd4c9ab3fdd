/*
 * Performs field injection for VocabBuilderInteractor through Dagger's MembersInjector contract.
 * It keeps a Provider rather than an instance, so each injectMembers call asks the provider for a
 * ProgressEventUseCase at that moment and assigns it to the interactor's field. The static
 * injectProgressEventUseCase does the assignment on its own, for callers that already hold a
 * value.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderInteractor_MembersInjector implements MembersInjector<VocabBuilderInteractor> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  public VocabBuilderInteractor_MembersInjector(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  public static MembersInjector<VocabBuilderInteractor> create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    return new VocabBuilderInteractor_MembersInjector(progressEventUseCaseProvider);
  }

  @Override
  public void injectMembers(VocabBuilderInteractor instance) {
    injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
  }

  public static void injectProgressEventUseCase(VocabBuilderInteractor instance,
      ProgressEventUseCase progressEventUseCase) {
    instance.progressEventUseCase = progressEventUseCase;
  }
}

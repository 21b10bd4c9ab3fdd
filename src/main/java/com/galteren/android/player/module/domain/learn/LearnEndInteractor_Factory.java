/*
 * Supplies LearnEndInteractor objects to Dagger from providers of a learn content provider use
 * case, a dialog data provider use case and a go-live use case. get resolves all three and passes
 * them through newInstance to a new interactor, while create and the constructor only keep the
 * providers.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnEndInteractor_Factory implements Factory<LearnEndInteractor> {

  /**
   * LearnContentProviderUseCase needs no import because it lives in this same package.
   */
  private final Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  public LearnEndInteractor_Factory(
      Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.learnContentProviderUseCaseProvider = learnContentProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public LearnEndInteractor get() {
    // A new interactor is created per call, with the three providers resolved in constructor
    // order.
    return newInstance(learnContentProviderUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), goLiveUseCaseProvider.get());
  }

  public static LearnEndInteractor_Factory create(
      Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new LearnEndInteractor_Factory(learnContentProviderUseCaseProvider, dialogDataProviderUseCaseProvider, goLiveUseCaseProvider);
  }

  public static LearnEndInteractor newInstance(LearnContentProviderUseCase lcpuc,
      DialogDataProviderUseCase ddpuc, GoLiveUseCase gluc) {
    // The parameters are forwarded unchanged to the interactor's constructor.
    return new LearnEndInteractor(lcpuc, ddpuc, gluc);
  }
}

/*
 * Supplies SummaryCtaInteractor objects to Dagger. The three providers passed to the constructor
 * or to create are kept unresolved. Each get() resolves all three in declaration order and passes
 * them to newInstance, so each call builds a separate interactor. Whether its dependencies are
 * shared is left to the providers.
 */
package com.galteren.android.player.module.domain.summary;

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryCtaInteractor_Factory implements Factory<SummaryCtaInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  /**
   * Only stores the references. No provider is called here, so building the factory never triggers
   * creation of the dialog or go-live use cases.
   */
  public SummaryCtaInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public SummaryCtaInteractor get() {
    // Arguments are evaluated left to right. If the dialog data provider throws, the other two
    // providers are never asked.
    return newInstance(dialogDataProviderUseCaseProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), goLiveUseCaseProvider.get());
  }

  public static SummaryCtaInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new SummaryCtaInteractor_Factory(dialogDataProviderUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, goLiveUseCaseProvider);
  }

  /**
   * Direct construction path used by get(). The three parameter types differ, so a wrong argument
   * order does not compile.
   */
  public static SummaryCtaInteractor newInstance(DialogDataProviderUseCase ddpuc,
      DialogActivityProgressProviderUseCase dappuc, GoLiveUseCase gluc) {
    return new SummaryCtaInteractor(ddpuc, dappuc, gluc);
  }
}

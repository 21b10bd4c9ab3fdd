/*
 * Supplies ComprehensionQuizSettingsInteractor objects to Dagger from three dependency providers.
 * The constructor and create only store the providers, and nothing is resolved until get. get asks
 * each provider for its value and passes the three results through newInstance to the interactor's
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package com.galteren.android.player.module.domain.cq;

import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizSettingsInteractor_Factory implements Factory<ComprehensionQuizSettingsInteractor> {

  /**
   * Kept as a Provider so the use case is fetched at each get; whether that yields a shared or a
   * fresh object depends on how the binding is scoped, not on this class.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  public ComprehensionQuizSettingsInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
  }

  @Override
  public ComprehensionQuizSettingsInteractor get() {
    // Each call builds a new interactor, since newInstance always uses new, and the providers are
    // read left to right in constructor order.
    return newInstance(dialogDataProviderUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), affiliatedClassUseCaseProvider.get());
  }

  public static ComprehensionQuizSettingsInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider) {
    return new ComprehensionQuizSettingsInteractor_Factory(dialogDataProviderUseCaseProvider, videoSettingsUseCaseProvider, affiliatedClassUseCaseProvider);
  }

  public static ComprehensionQuizSettingsInteractor newInstance(DialogDataProviderUseCase ddpuc,
      VideoSettingsUseCase vsuc, AffiliatedClassUseCase acuc) {
    return new ComprehensionQuizSettingsInteractor(ddpuc, vsuc, acuc);
  }
}

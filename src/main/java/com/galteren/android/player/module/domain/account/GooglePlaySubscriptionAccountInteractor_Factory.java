/*
 * Builds GooglePlaySubscriptionAccountInteractor instances through Dagger's Factory contract,
 * holding one provider per constructor dependency. get pulls a value from each provider on every
 * call and hands the values to newInstance. Each get therefore returns a new interactor, while
 * sharing of the dependencies is left to the providers themselves.
 */
package com.galteren.android.player.module.domain.account;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlaySubscriptionAccountInteractor_Factory implements Factory<GooglePlaySubscriptionAccountInteractor> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public GooglePlaySubscriptionAccountInteractor_Factory(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GooglePlaySubscriptionAccountInteractor get() {
    // Providers are resolved left to right in constructor order: video settings first, then the
    // account repository.
    return newInstance(videoSettingsUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  public static GooglePlaySubscriptionAccountInteractor_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GooglePlaySubscriptionAccountInteractor_Factory(videoSettingsUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without going through
   * providers.
   */
  public static GooglePlaySubscriptionAccountInteractor newInstance(
      VideoSettingsUseCase videoSettingsUseCase, AccountRepository accountRepository) {
    return new GooglePlaySubscriptionAccountInteractor(videoSettingsUseCase, accountRepository);
  }
}

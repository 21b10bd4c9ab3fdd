/*
 * Builds VideoSettingsInteractor objects for Dagger from four dependencies. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() then takes one value from
 * each provider and passes the values through newInstance(). create() is the static hook a
 * component uses to obtain this factory, and newInstance() builds the interactor directly from
 * values a caller already holds.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsInteractor_Factory implements Factory<VideoSettingsInteractor> {
  /**
   * Kept as a provider rather than a value, so the dependency is fetched again on each get() call.
   * Whether each fetch returns a fresh or a shared object depends on how the type is bound, not on
   * this class.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * A null provider is not rejected here and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public VideoSettingsInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VideoSettingsInteractor get() {
    // Arguments are evaluated left to right. If a later provider throws, the earlier ones have
    // already been resolved and no interactor is produced.
    return newInstance(
        featureKnobUseCaseProvider.get(),
        affiliatedClassUseCaseProvider.get(),
        accountPreferenceUseCaseProvider.get(),
        threadExecutorProvider.get());
  }

  public static VideoSettingsInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VideoSettingsInteractor_Factory(
        featureKnobUseCaseProvider,
        affiliatedClassUseCaseProvider,
        accountPreferenceUseCaseProvider,
        threadExecutorProvider);
  }

  /**
   * Each call constructs a new interactor. The arguments go to the constructor unchanged, with no
   * null checks.
   */
  public static VideoSettingsInteractor newInstance(FeatureKnobUseCase fkuc,
      AffiliatedClassUseCase acuc, AccountPreferenceUseCase apuc,
      ThreadExecutorProvider threadExecutorProvider) {
    return new VideoSettingsInteractor(fkuc, acuc, apuc, threadExecutorProvider);
  }
}

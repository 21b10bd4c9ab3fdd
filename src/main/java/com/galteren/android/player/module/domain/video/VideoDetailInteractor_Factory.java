/*
 * Supplies VideoDetailInteractor objects to Dagger from eight providers, one for each constructor
 * argument. The providers are stored on construction and resolved only inside get(). get() hands
 * the eight values to newInstance, the single place that calls the interactor constructor. Each
 * get() therefore builds a new interactor, and the factory keeps no reference to it.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailInteractor_Factory implements Factory<VideoDetailInteractor> {
  /**
   * All eight fields are final and set once. They stay unresolved until get() runs.
   */
  private final Provider<ContentFacetUseCase> contentFacetUseCaseProvider;

  /**
   * Typed as a provider of SubscriptionAccountUseCase. The value it returns becomes the second
   * constructor argument of the interactor.
   */
  private final Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the eight providers unchanged. A null provider is accepted here and only fails with a
   * NullPointerException once get() dereferences it.
   */
  public VideoDetailInteractor_Factory(Provider<ContentFacetUseCase> contentFacetUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contentFacetUseCaseProvider = contentFacetUseCaseProvider;
    this.googlePlaySubscriptionAccountUseCaseProvider = googlePlaySubscriptionAccountUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VideoDetailInteractor get() {
    // Arguments are evaluated left to right, so the content facet provider is asked first and the
    // account repository provider last. An exception stops the chain before the interactor exists.
    return newInstance(contentFacetUseCaseProvider.get(), googlePlaySubscriptionAccountUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), progressEventUseCaseProvider.get(), featureKnobUseCaseProvider.get(), goLiveUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order.
   */
  public static VideoDetailInteractor_Factory create(
      Provider<ContentFacetUseCase> contentFacetUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VideoDetailInteractor_Factory(contentFacetUseCaseProvider, googlePlaySubscriptionAccountUseCaseProvider, dialogDataProviderUseCaseProvider, progressEventUseCaseProvider, featureKnobUseCaseProvider, goLiveUseCaseProvider, lessonEligibilityUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * Parameter order matches the VideoDetailInteractor constructor. Each of the eight types
   * differs, so a misordered call is a compile error rather than a silent swap.
   */
  public static VideoDetailInteractor newInstance(
      ContentFacetUseCase contentFacetUseCase, SubscriptionAccountUseCase sauc,
      DialogDataProviderUseCase ddpuc, ProgressEventUseCase peuc, FeatureKnobUseCase fkuc,
      GoLiveUseCase gluc, LessonEligibilityUseCase leuc, AccountRepository accountRepository) {
    // No checks happen here; the arguments reach the interactor's constructor exactly as passed.
    return new VideoDetailInteractor(contentFacetUseCase, sauc, ddpuc, peuc, fkuc, gluc, leuc, accountRepository);
  }
}

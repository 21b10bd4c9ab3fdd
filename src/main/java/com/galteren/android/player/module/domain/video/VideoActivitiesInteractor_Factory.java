/*
 * Supplies VideoActivitiesInteractor objects to Dagger, drawing on twelve providers: five use
 * cases, six repositories and a thread executor provider. The constructor and the static create
 * method take the providers in one fixed order and only store them. Each get() call resolves all
 * twelve in that same order and forwards the values to newInstance, which calls the interactor's
 * constructor, so every call yields a new interactor. This class holds none of the resolved
 * values. Whether the repositories and use cases behind each interactor are shared is up to the
 * providers passed in.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can stand wherever a
 * Provider of VideoActivitiesInteractor is expected.
 */
public final class VideoActivitiesInteractor_Factory implements Factory<VideoActivitiesInteractor> {
  /**
   * The fields hold providers, not values. Keeping them unresolved means each get() asks again,
   * and constructing this factory has no side effects on the dependencies.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Takes twelve providers in the order the interactor constructor expects. The same order is
   * repeated in the fields, create, get() and newInstance. Adding or removing a dependency
   * therefore means editing all of them in step.
   */
  public VideoActivitiesInteractor_Factory(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.dialogLastActivityRepositoryProvider = dialogLastActivityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VideoActivitiesInteractor get() {
    // Twelve get() calls run left to right, from the progress event use case to the thread
    // executor provider. If one throws, the later providers are never asked and no interactor is
    // built.
    return newInstance(progressEventUseCaseProvider.get(), featureKnobUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), comprehensionQuizSettingsUseCaseProvider.get(), goLiveUseCaseProvider.get(), accountRepositoryProvider.get(), wordRepositoryProvider.get(), tutorSessionRepositoryProvider.get(), dialogLineRepositoryProvider.get(), dialogProgressRepositoryProvider.get(), dialogLastActivityRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Same as calling the constructor; a static entry point with the identical parameter order.
   */
  public static VideoActivitiesInteractor_Factory create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VideoActivitiesInteractor_Factory(progressEventUseCaseProvider, featureKnobUseCaseProvider, dialogDataProviderUseCaseProvider, comprehensionQuizSettingsUseCaseProvider, goLiveUseCaseProvider, accountRepositoryProvider, wordRepositoryProvider, tutorSessionRepositoryProvider, dialogLineRepositoryProvider, dialogProgressRepositoryProvider, dialogLastActivityRepositoryProvider, threadExecutorProvider);
  }

  /**
   * The order must match the VideoActivitiesInteractor constructor. All twelve types differ, so a
   * swapped pair fails to compile instead of passing the wrong dependency.
   */
  public static VideoActivitiesInteractor newInstance(ProgressEventUseCase peuc,
      FeatureKnobUseCase fkuc, DialogDataProviderUseCase ddpuc, ComprehensionQuizSettingsUseCase cqsuc,
      GoLiveUseCase gluc, AccountRepository accountRepository, WordRepository wordRepository,
      TutorSessionRepository tutorSessionRepository, DialogLineRepository dialogLineRepository,
      DialogProgressRepository dialogProgressRepository,
      DialogLastActivityRepository dialogLastActivityRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    // This factory performs no checks of its own on the twelve arguments, so null values reach the
    // interactor's constructor unchanged.
    return new VideoActivitiesInteractor(peuc, fkuc, ddpuc, cqsuc, gluc, accountRepository, wordRepository, tutorSessionRepository, dialogLineRepository, dialogProgressRepository, dialogLastActivityRepository, threadExecutorProvider);
  }
}

/*
 * Supplies LearnContentProviderInteractor objects to Dagger and gathers eight dependencies for it.
 * They are the account and word repositories, use cases for dialog data, dialog activity progress,
 * dynamic mode, feature knobs and video settings, and a vocabulary builder use case from the quiz
 * module. The constructor and create only store the eight providers. On each get every provider is
 * resolved in field order and the results go to newInstance, which builds a new interactor, so
 * this factory never reuses an interactor instance.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnContentProviderInteractor_Factory implements Factory<LearnContentProviderInteractor> {

  /**
   * The fields follow the interactor's constructor order rather than grouping by kind, so
   * repositories and use cases are interleaved; keep that order when adding or removing a
   * dependency.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * This is the only dependency here drawn from the quiz module rather than from the player or
   * core packages.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  /**
   * Stores the providers without calling get on any of them, so building the factory triggers no
   * dependency creation.
   */
  public LearnContentProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public LearnContentProviderInteractor get() {
    // Resolves all eight providers per call; scoped bindings among them would repeat the same
    // objects across interactors, while unscoped ones would produce new ones.
    return newInstance(accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), wordRepositoryProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), dynamicModeUseCaseProvider.get(), featureKnobUseCaseProvider.get(), vocabBuilderUseCaseProvider.get(), videoSettingsUseCaseProvider.get());
  }

  public static LearnContentProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    // Equivalent to calling the public constructor with the same eight providers in the same
    // order.
    return new LearnContentProviderInteractor_Factory(accountRepositoryProvider, dialogDataProviderUseCaseProvider, wordRepositoryProvider, dialogActivityProgressProviderUseCaseProvider, dynamicModeUseCaseProvider, featureKnobUseCaseProvider, vocabBuilderUseCaseProvider, videoSettingsUseCaseProvider);
  }

  public static LearnContentProviderInteractor newInstance(AccountRepository accountRepository,
      DialogDataProviderUseCase ddpuc, WordRepository wordRepository,
      DialogActivityProgressProviderUseCase dappuc, DynamicModeUseCase dmuc, FeatureKnobUseCase fkuc,
      VocabBuilderUseCase vbuc, VideoSettingsUseCase vsuc) {
    // Arguments pass straight through in the order received, with no null checks, so the
    // interactor sees exactly what the providers returned.
    return new LearnContentProviderInteractor(accountRepository, ddpuc, wordRepository, dappuc, dmuc, fkuc, vbuc, vsuc);
  }
}

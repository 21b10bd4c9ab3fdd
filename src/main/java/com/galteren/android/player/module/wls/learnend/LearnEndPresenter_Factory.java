/*
 * Builds LearnEndPresenter objects. Each get call constructs a new presenter with its no-argument
 * constructor, then sets five fields through the static setters of
 * LearnEndPresenter_MembersInjector, in the same order that class's injectMembers uses. Because
 * the fields are set after construction, the presenter's constructor sees none of its
 * dependencies. The factory only stores providers, so nothing is fetched until get runs.
 */
package com.galteren.android.player.module.wls.learnend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnEndPresenter_Factory implements Factory<LearnEndPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnEndUseCase> learnEndUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public LearnEndPresenter_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.learnEndUseCaseProvider = learnEndUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public LearnEndPresenter get() {
    // A new object on every call; no presenter is cached here.
    LearnEndPresenter instance = newInstance();
    // If any provider throws, the partly filled presenter is dropped and the exception reaches the
    // caller of get.
    LearnEndPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    LearnEndPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    LearnEndPresenter_MembersInjector.injectLearnEndUseCase(instance, learnEndUseCaseProvider.get());
    LearnEndPresenter_MembersInjector.injectXpReferenceUseCase(instance, xpReferenceUseCaseProvider.get());
    LearnEndPresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  public static LearnEndPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // The parameter types are all distinct, so a misordered argument is a compile error rather
    // than a wrong field.
    return new LearnEndPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, learnEndUseCaseProvider, xpReferenceUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * Returns the bare presenter; a caller using this directly must set the five fields itself, for
   * instance through LearnEndPresenter_MembersInjector.
   */
  public static LearnEndPresenter newInstance() {
    return new LearnEndPresenter();
  }
}

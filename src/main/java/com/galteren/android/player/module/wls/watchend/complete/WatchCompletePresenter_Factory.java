/*
 * Creates WatchCompletePresenter objects in two stages. The XP reference use case goes through the
 * constructor. The thread executor provider, the post-execution thread and the feature knob use
 * case are then written into fields by the static setters of
 * WatchCompletePresenter_MembersInjector. A presenter returned by get has all four dependencies
 * set, while one made by newInstance alone has only the constructor argument until those fields
 * are filled.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchCompletePresenter_Factory implements Factory<WatchCompletePresenter> {
  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public WatchCompletePresenter_Factory(Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WatchCompletePresenter get() {
    // Construction must come first because the setters need an existing object. The three fields
    // are written only after the constructor returns, so the constructor cannot use them.
    WatchCompletePresenter instance = newInstance(xpReferenceUseCaseProvider.get());
    WatchCompletePresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    WatchCompletePresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    WatchCompletePresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Providers are stored, not queried, so each later get call pulls fresh values.
   */
  public static WatchCompletePresenter_Factory create(Provider<XPReferenceUseCase> xpReferenceUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WatchCompletePresenter_Factory(xpReferenceUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  public static WatchCompletePresenter newInstance(XPReferenceUseCase xpReferenceUseCase) {
    return new WatchCompletePresenter(xpReferenceUseCase);
  }
}

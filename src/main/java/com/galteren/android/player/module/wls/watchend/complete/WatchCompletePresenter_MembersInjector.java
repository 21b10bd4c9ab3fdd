/*
 * Writes the three field-injected dependencies of WatchCompletePresenter: a thread executor
 * provider, a post-execution thread and a feature knob use case. injectMembers pulls one value
 * from each stored provider and passes it to the matching static setter. The presenter factory
 * calls these same setters right after constructing the presenter, so both paths fill the same
 * fields in the same order.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchCompletePresenter_MembersInjector implements MembersInjector<WatchCompletePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public WatchCompletePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<WatchCompletePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WatchCompletePresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(WatchCompletePresenter instance) {
    // Each provider is queried once per call, in the same order the factory uses: executor, then
    // post-execution thread, then feature knob.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Static so the factory can reuse it without building an injector. The target fields are
   * assigned from this class, so they must not be private.
   */
  public static void injectThreadExecutorProvider(WatchCompletePresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(WatchCompletePresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Overwrites any value already in the field; calling it twice keeps the last argument.
   */
  public static void injectFeatureKnobUseCase(WatchCompletePresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}

/*
 * Sets the two field-injected dependencies of SpeakSummaryPresenter, its thread executor provider
 * and its post-execution thread. injectMembers resolves both from stored providers for an existing
 * instance. The static helpers take values that are already resolved, which is how
 * SpeakSummaryPresenter_Factory uses them right after construction. Both paths write the
 * presenter's fields directly, so those fields must be visible from this package.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakSummaryPresenter_MembersInjector
    implements MembersInjector<SpeakSummaryPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SpeakSummaryPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<SpeakSummaryPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakSummaryPresenter_MembersInjector(
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls each provider once and assigns the result. Calling it again on the same presenter
   * replaces both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SpeakSummaryPresenter instance) {
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * Static, so no injector object is needed. The value is assigned as given, with no null check.
   */
  public static void injectThreadExecutorProvider(
      SpeakSummaryPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      SpeakSummaryPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}

/*
 * Sets the two field-injected dependencies of an existing WlsPresenter: its progress-event use
 * case and its thread executor provider. injectMembers takes one value from each stored provider
 * and hands it to the matching static setter. WlsPresenter_Factory calls those same setters
 * directly after constructing the presenter, so both paths assign the fields the same way.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WlsPresenter_MembersInjector implements MembersInjector<WlsPresenter> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public WlsPresenter_MembersInjector(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<WlsPresenter> create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WlsPresenter_MembersInjector(progressEventUseCaseProvider, threadExecutorProvider);
  }

  @Override
  public void injectMembers(WlsPresenter instance) {
    // The two setters write different fields, so neither step depends on the other having run.
    injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
  }

  public static void injectProgressEventUseCase(WlsPresenter instance,
      ProgressEventUseCase progressEventUseCase) {
    instance.progressEventUseCase = progressEventUseCase;
  }

  public static void injectThreadExecutorProvider(WlsPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }
}

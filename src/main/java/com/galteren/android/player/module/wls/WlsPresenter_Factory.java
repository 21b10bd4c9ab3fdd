/*
 * Builds WlsPresenter objects for Dagger using both constructor and field injection. get resolves
 * the EventSystem provider and passes its value to the constructor through newInstance. It then
 * sets the progress-event use case and the thread executor provider on the new object with
 * WlsPresenter_MembersInjector's static setters. Each get call resolves all three providers and
 * returns a newly constructed WlsPresenter.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WlsPresenter_Factory implements Factory<WlsPresenter> {
  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public WlsPresenter_Factory(Provider<EventSystem> eventSystemProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.eventSystemProvider = eventSystemProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WlsPresenter get() {
    // The two injected fields are still unset while the WlsPresenter constructor runs, so only the
    // EventSystem is available there.
    WlsPresenter instance = newInstance(eventSystemProvider.get());
    WlsPresenter_MembersInjector.injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    WlsPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    return instance;
  }

  public static WlsPresenter_Factory create(Provider<EventSystem> eventSystemProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WlsPresenter_Factory(eventSystemProvider, progressEventUseCaseProvider, threadExecutorProvider);
  }

  public static WlsPresenter newInstance(EventSystem eventSystem) {
    return new WlsPresenter(eventSystem);
  }
}

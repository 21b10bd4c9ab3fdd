/*
 * Creates WsRecordingStore for injection from providers of RecognizerService and EventSystem.
 * get() resolves both and passes them through newInstance in the constructor's order, recognizer
 * first.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsRecordingStore_Factory implements Factory<WsRecordingStore> {
  private final Provider<RecognizerService> recognizerServiceProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Providers are only kept here; neither dependency is fetched until get().
   */
  public WsRecordingStore_Factory(Provider<RecognizerService> recognizerServiceProvider, Provider<EventSystem> eventSystemProvider) {
    this.recognizerServiceProvider = recognizerServiceProvider;
    this.eventSystemProvider = eventSystemProvider;
  }

  @Override
  public WsRecordingStore get() {
    // Both providers are queried on every call, so each call yields a new store, while whether the
    // EventSystem is shared depends on its provider.
    return newInstance(recognizerServiceProvider.get(), eventSystemProvider.get());
  }

  public static WsRecordingStore_Factory create(Provider<RecognizerService> recognizerServiceProvider, Provider<EventSystem> eventSystemProvider) {
    return new WsRecordingStore_Factory(recognizerServiceProvider, eventSystemProvider);
  }

  public static WsRecordingStore newInstance(RecognizerService recognizerService, EventSystem eventSystem) {
    return new WsRecordingStore(recognizerService, eventSystem);
  }
}

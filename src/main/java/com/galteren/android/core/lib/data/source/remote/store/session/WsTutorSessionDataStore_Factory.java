/*
 * Dagger factory for WsTutorSessionDataStore, whose only dependency is a TutorService. The
 * provider is held unresolved until get(), which fetches a service and builds a new store on every
 * call.
 */
package com.galteren.android.core.lib.data.source.remote.store.session;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsTutorSessionDataStore_Factory implements Factory<WsTutorSessionDataStore> {
  /**
   * The field is named for the store's parameter, wsTutorService, but its type is the plain
   * TutorService.
   */
  private final Provider<TutorService> wsTutorServiceProvider;

  public WsTutorSessionDataStore_Factory(Provider<TutorService> wsTutorServiceProvider) {
    this.wsTutorServiceProvider = wsTutorServiceProvider;
  }

  @Override
  public WsTutorSessionDataStore get() {
    return newInstance(wsTutorServiceProvider.get());
  }

  public static WsTutorSessionDataStore_Factory create(Provider<TutorService> wsTutorServiceProvider) {
    return new WsTutorSessionDataStore_Factory(wsTutorServiceProvider);
  }

  public static WsTutorSessionDataStore newInstance(TutorService wsTutorService) {
    return new WsTutorSessionDataStore(wsTutorService);
  }
}

/*
 * Dagger factory for WsTutorDataStore with a single TutorService dependency. get() resolves the
 * stored provider on every call and builds a new store, while create() and the constructor only
 * store the provider.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsTutorDataStore_Factory implements Factory<WsTutorDataStore> {
  private final Provider<TutorService> tutorServiceProvider;

  public WsTutorDataStore_Factory(Provider<TutorService> tutorServiceProvider) {
    this.tutorServiceProvider = tutorServiceProvider;
  }

  @Override
  public WsTutorDataStore get() {
    // The service is fetched here, at request time, and not when the factory is made.
    return newInstance(tutorServiceProvider.get());
  }

  public static WsTutorDataStore_Factory create(Provider<TutorService> tutorServiceProvider) {
    return new WsTutorDataStore_Factory(tutorServiceProvider);
  }

  public static WsTutorDataStore newInstance(TutorService tutorService) {
    return new WsTutorDataStore(tutorService);
  }
}

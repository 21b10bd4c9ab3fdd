/*
 * Builds WsAccountLessonEligibilityDataStore for injection from a held TutorService Provider.
 * get() fetches the service and passes it through newInstance to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsAccountLessonEligibilityDataStore_Factory implements Factory<WsAccountLessonEligibilityDataStore> {
  private final Provider<TutorService> tutorServiceProvider;

  public WsAccountLessonEligibilityDataStore_Factory(Provider<TutorService> tutorServiceProvider) {
    this.tutorServiceProvider = tutorServiceProvider;
  }

  @Override
  public WsAccountLessonEligibilityDataStore get() {
    // The provider is queried on every call, and because nothing is cached, a distinct store is
    // returned each time.
    return newInstance(tutorServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same effect.
   */
  public static WsAccountLessonEligibilityDataStore_Factory create(Provider<TutorService> tutorServiceProvider) {
    return new WsAccountLessonEligibilityDataStore_Factory(tutorServiceProvider);
  }

  public static WsAccountLessonEligibilityDataStore newInstance(TutorService tutorService) {
    return new WsAccountLessonEligibilityDataStore(tutorService);
  }
}

/*
 * Dagger factory for TutorDataRepository, whose only dependency is the cloud tutor store. create()
 * just wraps the provider. get() resolves the provider at call time and hands the store to
 * newInstance, which is the only place the constructor runs.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorDataRepository_Factory implements Factory<TutorDataRepository> {
  private final Provider<CloudTutorDataStore> tutorDataStoreProvider;

  public TutorDataRepository_Factory(Provider<CloudTutorDataStore> tutorDataStoreProvider) {
    this.tutorDataStoreProvider = tutorDataStoreProvider;
  }

  @Override
  public TutorDataRepository get() {
    // The provider is resolved on each call, so whether the store is shared follows the provider's
    // scope.
    return newInstance(tutorDataStoreProvider.get());
  }

  public static TutorDataRepository_Factory create(Provider<CloudTutorDataStore> tutorDataStoreProvider) {
    return new TutorDataRepository_Factory(tutorDataStoreProvider);
  }

  public static TutorDataRepository newInstance(CloudTutorDataStore tutorDataStore) {
    return new TutorDataRepository(tutorDataStore);
  }
}

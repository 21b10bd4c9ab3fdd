/*
 * Builds LessonDataRepository for Dagger from the database and a cloud account lesson eligibility
 * store. Each get resolves both providers again and hands them to newInstance, so callers receive
 * a new repository per call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDataRepository_Factory implements Factory<LessonDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Resolved only inside get, so the eligibility store is not created while the factory itself is
   * being built.
   */
  private final Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider;

  public LessonDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider) {
    this.localProvider = localProvider;
    this.cloudAccountLessonEligibilityDataStoreProvider = cloudAccountLessonEligibilityDataStoreProvider;
  }

  /**
   * Database first, eligibility store second, as the repository constructor expects.
   */
  @Override
  public LessonDataRepository get() {
    return newInstance(localProvider.get(), cloudAccountLessonEligibilityDataStoreProvider.get());
  }

  public static LessonDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider) {
    return new LessonDataRepository_Factory(localProvider, cloudAccountLessonEligibilityDataStoreProvider);
  }

  /**
   * Constructs the repository from ready instances without any provider.
   */
  public static LessonDataRepository newInstance(GalteRenDatabase local, CloudAccountLessonEligibilityDataStore cloudAccountLessonEligibilityDataStore) {
    return new LessonDataRepository(local, cloudAccountLessonEligibilityDataStore);
  }
}

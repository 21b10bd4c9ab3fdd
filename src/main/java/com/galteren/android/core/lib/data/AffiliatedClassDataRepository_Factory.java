/*
 * Supplies AffiliatedClassDataRepository to Dagger by combining a cloud affiliated-class store
 * with the local GalteRenDatabase. get() resolves the cloud store first and the database second,
 * matching the repository constructor, and returns a new repository each time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliatedClassDataRepository_Factory implements Factory<AffiliatedClassDataRepository> {
  private final Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public AffiliatedClassDataRepository_Factory(
      Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    this.affiliatedClassStoreProvider = affiliatedClassStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AffiliatedClassDataRepository get() {
    return newInstance(affiliatedClassStoreProvider.get(), localProvider.get());
  }

  public static AffiliatedClassDataRepository_Factory create(
      Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    return new AffiliatedClassDataRepository_Factory(affiliatedClassStoreProvider, localProvider);
  }

  /**
   * The cloud store comes before the database here, the reverse of
   * AccountContentDataRepository_Factory, which takes the database first, so keep this order in
   * line with the AffiliatedClassDataRepository constructor.
   */
  public static AffiliatedClassDataRepository newInstance(
      CloudAffiliatedClassStore affiliatedClassStore, GalteRenDatabase local) {
    return new AffiliatedClassDataRepository(affiliatedClassStore, local);
  }
}

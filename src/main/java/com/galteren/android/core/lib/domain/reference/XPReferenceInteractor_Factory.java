/*
 * Supplies XPReferenceInteractor objects to Dagger from a single ReferenceRepository provider. get
 * reads the provider and hands the value to newInstance, which constructs a new interactor each
 * time.
 */
package com.galteren.android.core.lib.domain.reference;

import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XPReferenceInteractor_Factory implements Factory<XPReferenceInteractor> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public XPReferenceInteractor_Factory(Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public XPReferenceInteractor get() {
    // The repository is fetched on every call, so the ReferenceRepository binding decides whether
    // interactors share one repository or get separate ones.
    return newInstance(referenceRepositoryProvider.get());
  }

  public static XPReferenceInteractor_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new XPReferenceInteractor_Factory(referenceRepositoryProvider);
  }

  public static XPReferenceInteractor newInstance(ReferenceRepository referenceRepository) {
    return new XPReferenceInteractor(referenceRepository);
  }
}

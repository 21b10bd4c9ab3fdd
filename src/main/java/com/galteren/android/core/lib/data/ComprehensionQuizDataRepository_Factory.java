/*
 * Hands ComprehensionQuizDataRepository instances to Dagger, built from the local GalteRenDatabase
 * alone; the factory holds the provider until get() and resolves it once per call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizDataRepository_Factory implements Factory<ComprehensionQuizDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  public ComprehensionQuizDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public ComprehensionQuizDataRepository get() {
    return newInstance(localProvider.get());
  }

  public static ComprehensionQuizDataRepository_Factory create(
      Provider<GalteRenDatabase> localProvider) {
    return new ComprehensionQuizDataRepository_Factory(localProvider);
  }

  /**
   * This is the same construction that get() uses, exposed statically so a caller that already has
   * a database can build the repository without going through a provider.
   */
  public static ComprehensionQuizDataRepository newInstance(GalteRenDatabase local) {
    return new ComprehensionQuizDataRepository(local);
  }
}

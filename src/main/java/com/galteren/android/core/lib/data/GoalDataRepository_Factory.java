/*
 * Provides GoalDataRepository to Dagger. Each get resolves the database and a cloud goal store and
 * passes them to newInstance, yielding a new repository every time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalDataRepository_Factory implements Factory<GoalDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudGoalDataStore> remoteProvider;

  public GoalDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudGoalDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  /**
   * The database comes first here, unlike factories that take the cloud store first; the order
   * mirrors this repository's constructor.
   */
  @Override
  public GoalDataRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static GoalDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudGoalDataStore> remoteProvider) {
    return new GoalDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository directly from a database and store already in hand.
   */
  public static GoalDataRepository newInstance(GalteRenDatabase local, CloudGoalDataStore remote) {
    return new GoalDataRepository(local, remote);
  }
}

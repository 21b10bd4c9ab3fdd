/*
 * Lets Dagger build GalteRenDatabase through StorageModule.bindGalteRenDatabase. StorageModule is
 * a class, not an object, so this factory keeps the module instance it was created with and calls
 * through it, resolving the Context provider on each get(). The single instance that @Singleton
 * promises is kept by the component's scoping, not by this factory.
 */
package com.galteren.android.root.injection.dagger.module;

import android.content.Context;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_BindGalteRenDatabaseFactory implements Factory<GalteRenDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_BindGalteRenDatabaseFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalteRenDatabase get() {
    return bindGalteRenDatabase(module, contextProvider.get());
  }

  public static StorageModule_BindGalteRenDatabaseFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_BindGalteRenDatabaseFactory(module, contextProvider);
  }

  public static GalteRenDatabase bindGalteRenDatabase(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bindGalteRenDatabase(context));
  }
}

/*
 * Supplies AssetCachingInteractor through Dagger's Factory contract from a single Context
 * provider. Each get reads the provider again and constructs a new interactor via newInstance.
 */
package com.galteren.android.player.module.domain.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCachingInteractor_Factory implements Factory<AssetCachingInteractor> {
  private final Provider<Context> contextProvider;

  public AssetCachingInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetCachingInteractor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static AssetCachingInteractor_Factory create(Provider<Context> contextProvider) {
    return new AssetCachingInteractor_Factory(contextProvider);
  }

  public static AssetCachingInteractor newInstance(Context context) {
    return new AssetCachingInteractor(context);
  }
}

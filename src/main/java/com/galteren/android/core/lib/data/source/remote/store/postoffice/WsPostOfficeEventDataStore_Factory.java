/*
 * Supplies WsPostOfficeEventDataStore for injection from a held PostOfficeService Provider. get()
 * resolves it, and newInstance passes the service to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsPostOfficeEventDataStore_Factory implements Factory<WsPostOfficeEventDataStore> {
  private final Provider<PostOfficeService> postOfficeServiceProvider;

  public WsPostOfficeEventDataStore_Factory(Provider<PostOfficeService> postOfficeServiceProvider) {
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  @Override
  public WsPostOfficeEventDataStore get() {
    // A new store is made on each call, and the provider is consulted every time rather than once
    // at construction.
    return newInstance(postOfficeServiceProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static WsPostOfficeEventDataStore_Factory create(Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsPostOfficeEventDataStore_Factory(postOfficeServiceProvider);
  }

  public static WsPostOfficeEventDataStore newInstance(PostOfficeService postOfficeService) {
    return new WsPostOfficeEventDataStore(postOfficeService);
  }
}

/*
 * Creates WsContactInformationDataStore objects for injection. The factory stores a Provider of
 * PostOfficeService, and get() resolves it and passes the service through newInstance to the
 * store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsContactInformationDataStore_Factory implements Factory<WsContactInformationDataStore> {
  private final Provider<PostOfficeService> postOfficeServiceProvider;

  public WsContactInformationDataStore_Factory(Provider<PostOfficeService> postOfficeServiceProvider) {
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  @Override
  public WsContactInformationDataStore get() {
    // No instance is kept: each call resolves the provider again and returns a new store.
    return newInstance(postOfficeServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, giving a factory around the same provider.
   */
  public static WsContactInformationDataStore_Factory create(Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsContactInformationDataStore_Factory(postOfficeServiceProvider);
  }

  public static WsContactInformationDataStore newInstance(PostOfficeService postOfficeService) {
    return new WsContactInformationDataStore(postOfficeService);
  }
}

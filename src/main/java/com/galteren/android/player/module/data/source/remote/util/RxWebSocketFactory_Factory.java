/*
 * Creates an RxWebSocketFactory from the injected Android Context. get() resolves the Context
 * provider and hands it to newInstance, which constructs a new factory on every call, so nothing
 * is shared between injections.
 */
package com.galteren.android.player.module.data.source.remote.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxWebSocketFactory_Factory implements Factory<RxWebSocketFactory> {
  private final Provider<Context> contextProvider;

  public RxWebSocketFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxWebSocketFactory get() {
    return newInstance(contextProvider.get());
  }

  public static RxWebSocketFactory_Factory create(Provider<Context> contextProvider) {
    return new RxWebSocketFactory_Factory(contextProvider);
  }

  public static RxWebSocketFactory newInstance(Context context) {
    return new RxWebSocketFactory(context);
  }
}

/*
 * Dagger factory for RequestAuthProvider: create() hands out one shared factory, while get() and
 * newInstance() build a fresh provider on every call.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer;

import dagger.internal.Factory;

public final class RequestAuthProvider_Factory implements Factory<RequestAuthProvider> {
  @Override
  public RequestAuthProvider get() {
    return newInstance();
  }

  public static RequestAuthProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestAuthProvider newInstance() {
    return new RequestAuthProvider();
  }

  /**
   * The holder class is initialized only on first use of create(), so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final RequestAuthProvider_Factory INSTANCE = new RequestAuthProvider_Factory();
  }
}

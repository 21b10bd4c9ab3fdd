/*
 * Hands Dagger the EcOAuthService binding by calling provideEcOAuthService on NetworkModule's
 * shared INSTANCE. The binding takes no inputs, so get() and the static method do the same work,
 * and create() always returns the one factory held below. A null result from the module fails
 * Dagger's not-null check with an exception.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.EcOAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEcOAuthServiceFactory implements Factory<EcOAuthService> {
  @Override
  public EcOAuthService get() {
    return provideEcOAuthService();
  }

  public static NetworkModule_ProvideEcOAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcOAuthService provideEcOAuthService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEcOAuthService());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideEcOAuthServiceFactory INSTANCE = new NetworkModule_ProvideEcOAuthServiceFactory();
  }
}

/*
 * Supplies LearnModeService to dependency injection. Both get() and the static
 * bindLearnModeService() ask the singleton LearnModeServiceModule for the service and reject a
 * null result, while create() hands out one shared, stateless factory.
 */
package com.galteren.android.player.module.dagger.wls.learn;

import com.galteren.android.player.module.wls.learn.common.LearnModeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModeServiceModule_BindLearnModeServiceFactory implements Factory<LearnModeService> {
  @Override
  public LearnModeService get() {
    return bindLearnModeService();
  }

  /**
   * Returns the same factory every time. The JVM initialises InstanceHolder lazily and
   * thread-safely on the first call.
   */
  public static LearnModeServiceModule_BindLearnModeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnModeService bindLearnModeService() {
    return Preconditions.checkNotNullFromProvides(LearnModeServiceModule.INSTANCE.bindLearnModeService());
  }

  private static final class InstanceHolder {
    private static final LearnModeServiceModule_BindLearnModeServiceFactory INSTANCE = new LearnModeServiceModule_BindLearnModeServiceFactory();
  }
}

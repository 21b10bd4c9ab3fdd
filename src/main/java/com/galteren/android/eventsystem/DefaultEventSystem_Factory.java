/*
 * Hands out DefaultEventSystem objects for Dagger, with no dependencies. create always returns one
 * shared factory, while get builds a new DefaultEventSystem on each call.
 */
package com.galteren.android.eventsystem;

import dagger.internal.Factory;

public final class DefaultEventSystem_Factory implements Factory<DefaultEventSystem> {
  @Override
  public DefaultEventSystem get() {
    return newInstance();
  }

  public static DefaultEventSystem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultEventSystem newInstance() {
    return new DefaultEventSystem();
  }

  private static final class InstanceHolder {
    private static final DefaultEventSystem_Factory INSTANCE = new DefaultEventSystem_Factory();
  }
}

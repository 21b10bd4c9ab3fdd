/*
 * Makes dependency-free WatchWithCqPresenter objects; one shared factory builds a new presenter
 * per get.
 */
package com.galteren.android.player.module.wls.watchend.cq;

import dagger.internal.Factory;

public final class WatchWithCqPresenter_Factory implements Factory<WatchWithCqPresenter> {
  @Override
  public WatchWithCqPresenter get() {
    return newInstance();
  }

  public static WatchWithCqPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchWithCqPresenter newInstance() {
    return new WatchWithCqPresenter();
  }

  /**
   * The factory is created lazily on first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final WatchWithCqPresenter_Factory INSTANCE = new WatchWithCqPresenter_Factory();
  }
}

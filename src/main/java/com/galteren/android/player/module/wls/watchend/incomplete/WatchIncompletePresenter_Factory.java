/*
 * Makes dependency-free WatchIncompletePresenter objects; one shared factory builds a new
 * presenter per get.
 */
package com.galteren.android.player.module.wls.watchend.incomplete;

import dagger.internal.Factory;

public final class WatchIncompletePresenter_Factory implements Factory<WatchIncompletePresenter> {
  @Override
  public WatchIncompletePresenter get() {
    return newInstance();
  }

  public static WatchIncompletePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchIncompletePresenter newInstance() {
    return new WatchIncompletePresenter();
  }

  /**
   * The factory is created lazily on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final WatchIncompletePresenter_Factory INSTANCE = new WatchIncompletePresenter_Factory();
  }
}

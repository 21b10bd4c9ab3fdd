/*
 * Sets the presenter field of a WatchModeFragment to a WatchModeContract.ActionListener. Through
 * injectMembers the value comes from the stored provider, and the static injectPresenter lets a
 * caller supply one directly.
 */
package com.galteren.android.player.module.wls.watch;

import dagger.MembersInjector;

import javax.inject.Provider;

// Injector for the presenter
public final class WatchModeFragment_MembersInjector implements MembersInjector<WatchModeFragment> {
  private final Provider<WatchModeContract.ActionListener> presenterProvider;

  public WatchModeFragment_MembersInjector(
      Provider<WatchModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchModeFragment> create(
      Provider<WatchModeContract.ActionListener> presenterProvider) {
    return new WatchModeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchModeFragment instance) {
    // The provider is asked on every call, so injecting twice may replace the fragment's presenter
    // with a different object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WatchModeFragment instance, WatchModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

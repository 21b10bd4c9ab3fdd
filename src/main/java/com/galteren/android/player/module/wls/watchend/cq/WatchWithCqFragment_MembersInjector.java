/*
 * Sets the presenter field of a WatchWithCqFragment from one provider, which is asked for a value
 * on each injectMembers call.
 */
package com.galteren.android.player.module.wls.watchend.cq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchWithCqFragment_MembersInjector implements MembersInjector<WatchWithCqFragment> {
  private final Provider<WatchWithCqContract.ActionListener> presenterProvider;

  public WatchWithCqFragment_MembersInjector(
      Provider<WatchWithCqContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchWithCqFragment> create(
      Provider<WatchWithCqContract.ActionListener> presenterProvider) {
    return new WatchWithCqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchWithCqFragment instance) {
    // The value is fetched at injection time, and the fragment keeps whatever the provider returns
    // then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WatchWithCqFragment instance,
      WatchWithCqContract.ActionListener presenter) {
    // Plain assignment, so the field cannot be private.
    instance.presenter = presenter;
  }
}

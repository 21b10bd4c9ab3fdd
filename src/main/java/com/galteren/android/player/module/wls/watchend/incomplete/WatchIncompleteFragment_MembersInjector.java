/*
 * Sets the presenter field of a WatchIncompleteFragment from one provider, which is asked for a
 * value on each injectMembers call.
 */
package com.galteren.android.player.module.wls.watchend.incomplete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchIncompleteFragment_MembersInjector implements MembersInjector<WatchIncompleteFragment> {
  private final Provider<WatchIncompleteContract.ActionListener> presenterProvider;

  public WatchIncompleteFragment_MembersInjector(
      Provider<WatchIncompleteContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchIncompleteFragment> create(
      Provider<WatchIncompleteContract.ActionListener> presenterProvider) {
    return new WatchIncompleteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchIncompleteFragment instance) {
    // The value is fetched at injection time, and the fragment keeps whatever the provider returns
    // then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WatchIncompleteFragment instance,
      WatchIncompleteContract.ActionListener presenter) {
    // Plain assignment, so the field must be visible to this package and cannot be private.
    instance.presenter = presenter;
  }
}

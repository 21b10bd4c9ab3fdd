/*
 * Sets the presenter field of a WatchCompleteFragment from a single provider, which is asked for a
 * value on every injectMembers call.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchCompleteFragment_MembersInjector implements MembersInjector<WatchCompleteFragment> {
  private final Provider<WatchCompleteContract.ActionListener> presenterProvider;

  public WatchCompleteFragment_MembersInjector(Provider<WatchCompleteContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchCompleteFragment> create(Provider<WatchCompleteContract.ActionListener> presenterProvider) {
    return new WatchCompleteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchCompleteFragment instance) {
    // The provider is consulted here, not at construction, so injecting two fragments calls get
    // twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WatchCompleteFragment instance,
      WatchCompleteContract.ActionListener presenter) {
    // A direct field write, so the field must not be private.
    instance.presenter = presenter;
  }
}

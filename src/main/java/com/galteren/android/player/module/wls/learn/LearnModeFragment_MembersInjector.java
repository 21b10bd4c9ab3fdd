/*
 * Sets a LearnModeFragment's presenter field from a stored provider of
 * LearnModeContract.ActionListener. create wraps the constructor. injectMembers fetches one value
 * and hands it to the static injectPresenter, which callers can also use directly with a value
 * already in hand.
 */
package com.galteren.android.player.module.wls.learn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnModeFragment_MembersInjector implements MembersInjector<LearnModeFragment> {
  private final Provider<LearnModeContract.ActionListener> presenterProvider;

  public LearnModeFragment_MembersInjector(
      Provider<LearnModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnModeFragment> create(
      Provider<LearnModeContract.ActionListener> presenterProvider) {
    return new LearnModeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnModeFragment instance) {
    // The provider is asked on each call; whether two calls yield the same object depends on the
    // provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the <code>presenter</code> field.
   */
  public static void injectPresenter(LearnModeFragment instance,
      LearnModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

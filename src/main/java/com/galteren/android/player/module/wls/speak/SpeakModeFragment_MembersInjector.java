/*
 * Assigns a SpeakModeFragment its presenter: injectMembers draws one ActionListener from the
 * stored provider and passes it to injectPresenter, which writes the field directly, so that field
 * cannot be private.
 */
package com.galteren.android.player.module.wls.speak;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakModeFragment_MembersInjector implements MembersInjector<SpeakModeFragment> {
  private final Provider<SpeakModeContract.ActionListener> presenterProvider;

  public SpeakModeFragment_MembersInjector(
      Provider<SpeakModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakModeFragment> create(
      Provider<SpeakModeContract.ActionListener> presenterProvider) {
    return new SpeakModeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeakModeFragment instance) {
    // A fresh get per injection; whether two fragments end up sharing a presenter rests on the
    // provider's own scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpeakModeFragment instance,
      SpeakModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Assigns a LineSelectorFragment its presenter: injectMembers takes one ActionListener from the
 * stored provider on each call and hands it to injectPresenter, which sets the field directly, so
 * that field must be visible within this package.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineSelectorFragment_MembersInjector implements MembersInjector<LineSelectorFragment> {
  private final Provider<LineSelectorContract.ActionListener> presenterProvider;

  public LineSelectorFragment_MembersInjector(
      Provider<LineSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LineSelectorFragment> create(
      Provider<LineSelectorContract.ActionListener> presenterProvider) {
    return new LineSelectorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LineSelectorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LineSelectorFragment instance,
      LineSelectorContract.ActionListener presenter) {
    // Static so that a caller already holding a presenter can set it without a provider; it
    // overwrites any earlier value.
    instance.presenter = presenter;
  }
}

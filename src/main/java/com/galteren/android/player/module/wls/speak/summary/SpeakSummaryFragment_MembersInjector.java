/*
 * Fills SpeakSummaryFragment's presenter field. injectMembers takes a presenter from the Provider
 * on every call and hands it to injectPresenter. The static injectPresenter lets a caller set the
 * field directly with a presenter it already holds.
 */
package com.galteren.android.player.module.wls.speak.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakSummaryFragment_MembersInjector implements MembersInjector<SpeakSummaryFragment> {
  private final Provider<SpeakSummaryContract.ActionListener> presenterProvider;

  public SpeakSummaryFragment_MembersInjector(
      Provider<SpeakSummaryContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakSummaryFragment> create(
      Provider<SpeakSummaryContract.ActionListener> presenterProvider) {
    return new SpeakSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeakSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpeakSummaryFragment instance,
      SpeakSummaryContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

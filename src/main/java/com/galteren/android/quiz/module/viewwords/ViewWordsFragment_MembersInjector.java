/*
 * Fills the presenter field of an existing ViewWordsFragment, either from a stored provider
 * through injectMembers or from a ready value through the static injectPresenter.
 */
package com.galteren.android.quiz.module.viewwords;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewWordsFragment_MembersInjector
    implements MembersInjector<ViewWordsFragment> {
  private final Provider<ViewWordsContract.ActionListener> presenterProvider;

  public ViewWordsFragment_MembersInjector(
      Provider<ViewWordsContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewWordsFragment> create(
      Provider<ViewWordsContract.ActionListener> presenterProvider) {
    return new ViewWordsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewWordsFragment instance) {
    // Asks the provider on every call, so injecting twice may assign a different presenter and
    // overwrites any earlier one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ViewWordsFragment instance, ViewWordsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Gives a WordListFragment its presenter: injectMembers takes one object from the stored provider
 * and passes it to injectPresenter, which writes it into the fragment's presenter field.
 */
package com.galteren.android.quiz.module.wordlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordListFragment_MembersInjector implements MembersInjector<WordListFragment> {
  private final Provider<WordListContract.ActionListener> presenterProvider;

  public WordListFragment_MembersInjector(
      Provider<WordListContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordListFragment> create(
      Provider<WordListContract.ActionListener> presenterProvider) {
    return new WordListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WordListFragment instance,
      WordListContract.ActionListener presenter) {
    // No check is made on the value, so a null is stored as given, and a later injection replaces
    // this presenter.
    instance.presenter = presenter;
  }
}

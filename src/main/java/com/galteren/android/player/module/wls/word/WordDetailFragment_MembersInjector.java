/*
 * Supplies a WordDetailFragment with its presenter through Dagger's members-injection contract.
 * injectMembers takes one WordDetailContract.ActionListener from the stored provider and assigns
 * it straight to the fragment's presenter field, so that field must be visible to this package.
 */
package com.galteren.android.player.module.wls.word;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordDetailFragment_MembersInjector implements MembersInjector<WordDetailFragment> {
  private final Provider<WordDetailContract.ActionListener> presenterProvider;

  public WordDetailFragment_MembersInjector(Provider<WordDetailContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordDetailFragment> create(Provider<WordDetailContract.ActionListener> presenterProvider) {
    return new WordDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordDetailFragment instance) {
    // The provider is queried again on every call, so injecting the same fragment twice replaces
    // the field with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WordDetailFragment instance, WordDetailContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

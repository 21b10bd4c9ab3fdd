/*
 * Supplies a WordSelectorFragment with its presenter through Dagger's members-injection contract.
 * injectMembers takes one WordSelectorContract.ActionListener from the stored provider and writes
 * it straight into the fragment's presenter field, so that field must be reachable from this
 * package.
 */
package com.galteren.android.player.module.wls.wordselector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordSelectorFragment_MembersInjector implements MembersInjector<WordSelectorFragment> {
  private final Provider<WordSelectorContract.ActionListener> presenterProvider;

  public WordSelectorFragment_MembersInjector(Provider<WordSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordSelectorFragment> create(Provider<WordSelectorContract.ActionListener> presenterProvider) {
    return new WordSelectorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordSelectorFragment instance) {
    // The provider is asked on every call, so a repeated injection overwrites the field with the
    // provider's current result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WordSelectorFragment instance,
      WordSelectorContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

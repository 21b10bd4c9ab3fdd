/*
 * Gives a VocabBuilderSettingFragment its presenter by taking one object from the stored provider
 * and writing it into the fragment's presenter field. The provider is fixed at construction and
 * asked again on every injectMembers call, so whether fragments share a presenter depends only on
 * that provider.
 */
package com.galteren.android.quiz.module.vocab.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderSettingFragment_MembersInjector implements MembersInjector<VocabBuilderSettingFragment> {
  private final Provider<VocabBuilderSettingContract.ActionListener> presenterProvider;

  public VocabBuilderSettingFragment_MembersInjector(
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabBuilderSettingFragment> create(
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    return new VocabBuilderSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VocabBuilderSettingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabBuilderSettingFragment instance,
      VocabBuilderSettingContract.ActionListener presenter) {
    // Plain field write with no check, so a null presenter is stored as given, and a second
    // injection replaces the earlier one.
    instance.presenter = presenter;
  }
}

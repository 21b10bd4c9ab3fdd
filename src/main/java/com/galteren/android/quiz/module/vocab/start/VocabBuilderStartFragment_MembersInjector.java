/*
 * Gives a VocabBuilderStartFragment its presenter: injectMembers asks the stored provider for one
 * object per call and hands it to injectPresenter, which writes it into the fragment's presenter
 * field.
 */
package com.galteren.android.quiz.module.vocab.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderStartFragment_MembersInjector implements MembersInjector<VocabBuilderStartFragment> {
  private final Provider<VocabBuilderStartContract.ActionListener> presenterProvider;

  public VocabBuilderStartFragment_MembersInjector(
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabBuilderStartFragment> create(
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    return new VocabBuilderStartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VocabBuilderStartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabBuilderStartFragment instance,
      VocabBuilderStartContract.ActionListener presenter) {
    // No check is made, so a null is stored as given; injecting the same fragment again overwrites
    // the field with the provider's next value.
    instance.presenter = presenter;
  }
}

/*
 * Fills VocabQuizFragment's presenter field from a Provider of VocabQuizContract.ActionListener.
 */
package com.galteren.android.quiz.module.vocab.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabQuizFragment_MembersInjector implements MembersInjector<VocabQuizFragment> {
  private final Provider<VocabQuizContract.ActionListener> presenterProvider;

  public VocabQuizFragment_MembersInjector(
      Provider<VocabQuizContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabQuizFragment> create(
      Provider<VocabQuizContract.ActionListener> presenterProvider) {
    return new VocabQuizFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VocabQuizFragment instance) {
    // Asks the provider again on every injection and stores what it returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabQuizFragment instance,
      VocabQuizContract.ActionListener presenter) {
    // Writes the field directly, which works because a Kotlin @Inject lateinit var has a public
    // backing field.
    instance.presenter = presenter;
  }
}

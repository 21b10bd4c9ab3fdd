/*
 * Sets the presenter field of a ComprehensionQuizFragment by field injection. The provider is
 * stored at construction, and injectMembers asks it for one
 * ComprehensionQuizContract.ActionListener for each fragment passed in.
 */
package com.galteren.android.quiz.module.cq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuizFragment_MembersInjector implements MembersInjector<ComprehensionQuizFragment> {
  private final Provider<ComprehensionQuizContract.ActionListener> presenterProvider;

  public ComprehensionQuizFragment_MembersInjector(
      Provider<ComprehensionQuizContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComprehensionQuizFragment> create(Provider<ComprehensionQuizContract.ActionListener> presenterProvider) {
    return new ComprehensionQuizFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuizFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComprehensionQuizFragment instance,
      ComprehensionQuizContract.ActionListener presenter) {
    // Assigns the field directly, so presenter must stay visible within this package. Making it
    // private would stop this line compiling.
    instance.presenter = presenter;
  }
}

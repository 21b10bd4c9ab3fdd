/*
 * Sets the fragment's presenter field from a provider, so a component can fill a fragment that was
 * created elsewhere.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuizResultFragment_MembersInjector
    implements MembersInjector<ComprehensionQuizResultFragment> {
  private final Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider;

  public ComprehensionQuizResultFragment_MembersInjector(
      Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComprehensionQuizResultFragment> create(
      Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider) {
    return new ComprehensionQuizResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuizResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can pass in an ActionListener it already holds instead of going through
   * this injector's provider; it writes the field directly, so the field must be visible from this
   * package.
   */
  public static void injectPresenter(ComprehensionQuizResultFragment instance,
      ComprehensionQuizResultContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

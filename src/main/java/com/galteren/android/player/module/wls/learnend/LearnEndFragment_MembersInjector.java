/*
 * Assigns the presenter field of a LearnEndFragment from a stored provider of
 * LearnEndContract.ActionListener, in the same shape as the learn-mode fragment's injector:
 * injectMembers fetches the value and delegates to the static injectPresenter.
 */
package com.galteren.android.player.module.wls.learnend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnEndFragment_MembersInjector implements MembersInjector<LearnEndFragment> {
  private final Provider<LearnEndContract.ActionListener> presenterProvider;

  public LearnEndFragment_MembersInjector(
      Provider<LearnEndContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnEndFragment> create(
      Provider<LearnEndContract.ActionListener> presenterProvider) {
    return new LearnEndFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnEndFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the <code>presenter</code> field.
   */
  public static void injectPresenter(LearnEndFragment instance,
      LearnEndContract.ActionListener presenter) {
    // Overwrites any previous presenter, so injecting the same fragment again replaces it with the
    // provider's next result.
    instance.presenter = presenter;
  }
}

/*
 * Gives a BaseActivity its base presenter: injectMembers takes one object from the stored provider
 * and writes it into the activity's basePresenter field through injectBasePresenter. The field is
 * typed by the ActionListener contract, so any implementation the provider returns is accepted.
 */
package com.galteren.android.root.injection.base.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements
    MembersInjector<BaseActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider) {
    return new BaseActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  public static void injectBasePresenter(BaseActivity instance,
      BaseActivityContract.ActionListener basePresenter) {
    // Plain field write that replaces any presenter already set; a repeat injection swaps in the
    // provider's next value.
    instance.basePresenter = basePresenter;
  }
}

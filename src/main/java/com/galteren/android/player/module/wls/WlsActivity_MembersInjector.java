/*
 * Fills the injectable members of a WlsActivity from two Dagger providers. The first is the base
 * presenter, which is set through BaseActivity_MembersInjector. The second is the screen's own
 * WlsContract presenter. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WlsActivity_MembersInjector implements MembersInjector<WlsActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<WlsContract.ActionListener> presenterProvider;

  public WlsActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<WlsContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WlsActivity> create(Provider<BaseActivityContract.ActionListener> basePresenterProvider, Provider<WlsContract.ActionListener> presenterProvider) {
    return new WlsActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WlsActivity instance) {
    // The base-class member is set first, by the base injector, and the subclass presenter is
    // assigned after it.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WlsActivity instance, WlsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

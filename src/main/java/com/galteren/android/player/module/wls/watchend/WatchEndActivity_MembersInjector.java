/*
 * Fills the two presenter fields of a WatchEndActivity from providers. The inherited base-activity
 * presenter is set through BaseActivity_MembersInjector, then the screen's own presenter is set
 * directly. Each injectMembers call asks both providers for a value at that moment.
 */
package com.galteren.android.player.module.wls.watchend;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchEndActivity_MembersInjector implements MembersInjector<WatchEndActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<WatchEndContract.ActionListener> presenterProvider;

  public WatchEndActivity_MembersInjector(Provider<BaseActivityContract.ActionListener> basePresenterProvider, Provider<WatchEndContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchEndActivity> create(Provider<BaseActivityContract.ActionListener> basePresenterProvider, Provider<WatchEndContract.ActionListener> presenterProvider) {
    return new WatchEndActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WatchEndActivity instance) {
    // The inherited field is set by the base class's injector, so fields are filled from base to
    // subclass.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WatchEndActivity instance,
      WatchEndContract.ActionListener presenter) {
    // A direct write, so presenter must be a non-private field visible in this package.
    instance.presenter = presenter;
  }
}

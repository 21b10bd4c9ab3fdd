/*
 * Fills the injectable members of a GoLiveActivity. The base presenter is set through
 * BaseActivity_MembersInjector, then the screen's GoLiveContract presenter is assigned. The
 * structure matches WlsActivity_MembersInjector but uses a different presenter contract.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveActivity_MembersInjector implements MembersInjector<GoLiveActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<GoLiveContract.ActionListener> presenterProvider;

  public GoLiveActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<GoLiveContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoLiveActivity> create(Provider<BaseActivityContract.ActionListener> basePresenterProvider, Provider<GoLiveContract.ActionListener> presenterProvider) {
    return new GoLiveActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GoLiveActivity instance) {
    // Base-class injection runs before the subclass field, the same parent-first order used in
    // WlsActivity_MembersInjector.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other code can set the presenter without building this injector. It writes the
   * package-visible presenter field directly.
   */
  public static void injectPresenter(GoLiveActivity instance,
      GoLiveContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}

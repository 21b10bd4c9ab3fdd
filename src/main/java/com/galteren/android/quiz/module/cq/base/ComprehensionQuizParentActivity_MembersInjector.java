/*
 * Injects the two presenters of a ComprehensionQuizParentActivity. injectMembers first sets the
 * base presenter through BaseActivity_MembersInjector, then sets the activity's own
 * ComprehensionQuizParentContract.ActionListener. Both values come from providers fixed at
 * construction.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuizParentActivity_MembersInjector implements MembersInjector<ComprehensionQuizParentActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider;

  public ComprehensionQuizParentActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComprehensionQuizParentActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider) {
    return new ComprehensionQuizParentActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuizParentActivity instance) {
    // The base-class field is set first, through the base activity's injector rather than here.
    // Changes to how that field is assigned belong in BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComprehensionQuizParentActivity instance,
      ComprehensionQuizParentContract.ActionListener presenter) {
    // Only the activity's own field is written here, and it must stay visible within this package.
    instance.presenter = presenter;
  }
}

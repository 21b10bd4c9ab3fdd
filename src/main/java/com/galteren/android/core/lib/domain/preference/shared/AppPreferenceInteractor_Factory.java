/*
 * Dagger factory for AppPreferenceInteractor. Its only dependency is an Android Context, resolved
 * from its Provider on each get() and passed to newInstance, so every call yields a new
 * interactor.
 */
package com.galteren.android.core.lib.domain.preference.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceInteractor_Factory implements Factory<AppPreferenceInteractor> {
  /**
   * The Context is not resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  public AppPreferenceInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceInteractor_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceInteractor_Factory(contextProvider);
  }

  public static AppPreferenceInteractor newInstance(Context context) {
    return new AppPreferenceInteractor(context);
  }
}

/*
 * Makes a new VocabBuilderSettingPresenter with its no-argument constructor on every get() call,
 * while the factory itself is one shared object.
 */
package com.galteren.android.quiz.module.vocab.settings;

import dagger.internal.Factory;

public final class VocabBuilderSettingPresenter_Factory
    implements Factory<VocabBuilderSettingPresenter> {
  @Override
  public VocabBuilderSettingPresenter get() {
    return newInstance();
  }

  public static VocabBuilderSettingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VocabBuilderSettingPresenter newInstance() {
    return new VocabBuilderSettingPresenter();
  }

  /**
   * The holder class, and so INSTANCE, is initialized only when create() first touches it, and the
   * JVM does that once.
   */
  private static final class InstanceHolder {
    private static final VocabBuilderSettingPresenter_Factory INSTANCE =
        new VocabBuilderSettingPresenter_Factory();
  }
}

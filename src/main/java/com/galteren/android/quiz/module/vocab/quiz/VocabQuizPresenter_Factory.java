/*
 * Creates VocabQuizPresenter instances for Dagger; each get builds a new presenter, so no quiz
 * state is shared between injections.
 */
package com.galteren.android.quiz.module.vocab.quiz;

import dagger.internal.Factory;

public final class VocabQuizPresenter_Factory implements Factory<VocabQuizPresenter> {
  @Override
  public VocabQuizPresenter get() {
    return newInstance();
  }

  public static VocabQuizPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VocabQuizPresenter newInstance() {
    return new VocabQuizPresenter();
  }

  /**
   * Holds the single factory, which is created on the first use of create.
   */
  private static final class InstanceHolder {
    private static final VocabQuizPresenter_Factory INSTANCE = new VocabQuizPresenter_Factory();
  }
}

/*
 * Makes a new WordListPresenter with its no-argument constructor on every get(), while create()
 * always returns the one factory held lazily in the nested holder.
 */
package com.galteren.android.quiz.module.wordlist;

import dagger.internal.Factory;

public final class WordListPresenter_Factory implements Factory<WordListPresenter> {
  @Override
  public WordListPresenter get() {
    return newInstance();
  }

  public static WordListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordListPresenter newInstance() {
    return new WordListPresenter();
  }

  private static final class InstanceHolder {
    private static final WordListPresenter_Factory INSTANCE = new WordListPresenter_Factory();
  }
}

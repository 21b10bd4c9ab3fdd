/*
 * Builds WordSelectorPresenter objects for Dagger. get() constructs a presenter with no arguments,
 * then fills its thread executor provider, post-execution thread, word selector use case and
 * feature knob use case through the static setters of WordSelectorPresenter_MembersInjector. Every
 * get() yields a new presenter and pulls a fresh value from each of the four stored providers.
 */
package com.galteren.android.player.module.wls.wordselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSelectorPresenter_Factory implements Factory<WordSelectorPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WordSelectorUseCase> wordSelectorUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The parameter order differs from the word detail factory: the thread executor provider comes
   * first and the use case third. create passes its arguments to this constructor in that same
   * order.
   */
  public WordSelectorPresenter_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.wordSelectorUseCaseProvider = wordSelectorUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WordSelectorPresenter get() {
    // The presenter has no injected fields set until the setters below run. If a provider throws
    // partway through, the partial instance is never returned.
    WordSelectorPresenter instance = newInstance();
    // Fields are filled in the same order that injectMembers uses, so both paths produce the same
    // state.
    WordSelectorPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    WordSelectorPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    WordSelectorPresenter_MembersInjector.injectWordSelectorUseCase(instance, wordSelectorUseCaseProvider.get());
    WordSelectorPresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  public static WordSelectorPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordSelectorPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, wordSelectorUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * This can be called directly to get a presenter whose injected fields are all still unset.
   */
  public static WordSelectorPresenter newInstance() {
    return new WordSelectorPresenter();
  }
}

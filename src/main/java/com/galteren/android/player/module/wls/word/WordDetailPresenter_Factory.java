/*
 * Builds WordDetailPresenter objects for Dagger. get() creates a bare presenter with its
 * no-argument constructor, then fills four dependencies through the static setters of
 * WordDetailPresenter_MembersInjector, taking each value from one of the four stored providers.
 * The factory holds only providers, so every get() makes a new presenter and queries each provider
 * again.
 */
package com.galteren.android.player.module.wls.word;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordDetailPresenter_Factory implements Factory<WordDetailPresenter> {
  private final Provider<WordDetailUseCase> wordDetailUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The providers are only stored here; none of them is queried until get() runs.
   */
  public WordDetailPresenter_Factory(Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.wordDetailUseCaseProvider = wordDetailUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WordDetailPresenter get() {
    // Until the four lines below run, the new presenter has none of its injected fields set. If
    // any provider throws, the partly filled instance is dropped and nothing is returned.
    WordDetailPresenter instance = newInstance();
    // Injection order is use case, thread executor provider, post-execution thread, then feature
    // knob. injectMembers uses the same order, so both paths leave the presenter in the same
    // state.
    WordDetailPresenter_MembersInjector.injectWordDetailUseCase(instance, wordDetailUseCaseProvider.get());
    WordDetailPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    WordDetailPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    WordDetailPresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  public static WordDetailPresenter_Factory create(
      Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordDetailPresenter_Factory(wordDetailUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  /**
   * This can be called on its own to get a presenter with no injected fields set.
   */
  public static WordDetailPresenter newInstance() {
    return new WordDetailPresenter();
  }
}

/*
 * Assigns the four injectable fields of a WordSelectorPresenter: thread executor provider,
 * post-execution thread, word selector use case and feature knob use case. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter.
 * WordSelectorPresenter_Factory calls these same static setters after constructing a presenter, so
 * both paths assign fields the same way. Each setter writes the field directly, so the presenter's
 * fields must be accessible from this package.
 */
package com.galteren.android.player.module.wls.wordselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordSelectorPresenter_MembersInjector implements MembersInjector<WordSelectorPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WordSelectorUseCase> wordSelectorUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Stores the providers without querying them; values are fetched only when injectMembers is
   * called.
   */
  public WordSelectorPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.wordSelectorUseCaseProvider = wordSelectorUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<WordSelectorPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordSelectorPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, wordSelectorUseCaseProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(WordSelectorPresenter instance) {
    // Values are fetched in this fixed order at call time. If a provider throws, the fields
    // already assigned keep their new values and the remaining fields keep their previous ones.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectWordSelectorUseCase(instance, wordSelectorUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null clears the field. The remaining three
   * setters behave the same way.
   */
  public static void injectThreadExecutorProvider(WordSelectorPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(WordSelectorPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectWordSelectorUseCase(WordSelectorPresenter instance,
      WordSelectorUseCase wordSelectorUseCase) {
    instance.wordSelectorUseCase = wordSelectorUseCase;
  }

  public static void injectFeatureKnobUseCase(WordSelectorPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}

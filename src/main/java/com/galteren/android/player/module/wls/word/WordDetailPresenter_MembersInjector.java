/*
 * Assigns the four injectable fields of a WordDetailPresenter: its word detail use case, thread
 * executor provider, post-execution thread and feature knob use case. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter.
 * WordDetailPresenter_Factory also calls these same static setters right after it constructs a
 * presenter, so a presenter receives the same field assignments whichever path fills it. Each
 * setter writes the presenter's field directly, so those fields must be accessible from this
 * package.
 */
package com.galteren.android.player.module.wls.word;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordDetailPresenter_MembersInjector implements MembersInjector<WordDetailPresenter> {
  private final Provider<WordDetailUseCase> wordDetailUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public WordDetailPresenter_MembersInjector(Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.wordDetailUseCaseProvider = wordDetailUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<WordDetailPresenter> create(
      Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordDetailPresenter_MembersInjector(wordDetailUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(WordDetailPresenter instance) {
    injectWordDetailUseCase(instance, wordDetailUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null clears the field. The other three
   * setters below behave the same way.
   */
  public static void injectWordDetailUseCase(WordDetailPresenter instance,
      WordDetailUseCase wordDetailUseCase) {
    instance.wordDetailUseCase = wordDetailUseCase;
  }

  public static void injectThreadExecutorProvider(WordDetailPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(WordDetailPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectFeatureKnobUseCase(WordDetailPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}

/*
 * Builds VocabBuilderStartPresenter objects in two steps: a bare presenter from its no-argument
 * constructor, then its use case, thread executor provider and post-execution thread are written
 * into fields through the static setters of VocabBuilderStartPresenter_MembersInjector. The three
 * providers are fixed when the factory is made, and each get() draws one fresh value from each of
 * them.
 */
package com.galteren.android.quiz.module.vocab.start;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderStartPresenter_Factory implements Factory<VocabBuilderStartPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VocabBuilderStartPresenter_Factory(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider  = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VocabBuilderStartPresenter get() {
    // The fields are set only after construction, so the presenter's constructor runs before any
    // of these three values reach it.
    VocabBuilderStartPresenter instance = newInstance();
    // Each provider is asked once per presenter, in the order use case, executor provider,
    // post-execution thread.
    VocabBuilderStartPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    VocabBuilderStartPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static VocabBuilderStartPresenter_Factory create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_Factory(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Returns the presenter with none of the three fields set by this method; a caller using it
   * directly has to inject them itself, for example through the injector's static methods.
   */
  public static VocabBuilderStartPresenter newInstance() {
    return new VocabBuilderStartPresenter();
  }
}

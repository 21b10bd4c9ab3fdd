/*
 * Fills the three dependency fields of a VocabBuilderStartPresenter, namely its
 * VocabBuilderUseCase, ThreadExecutorProvider and PostExecutionThread, by direct field writes. Its
 * static inject methods are also called one by one from VocabBuilderStartPresenter_Factory.get(),
 * so a change to a field's name or type here has to stay in step with that factory. An instance
 * holds the three providers and sets all fields on each injectMembers call.
 */
package com.galteren.android.quiz.module.vocab.start;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderStartPresenter_MembersInjector  implements MembersInjector<VocabBuilderStartPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VocabBuilderStartPresenter_MembersInjector(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider  = vocabBuilderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<VocabBuilderStartPresenter> create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_MembersInjector(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(VocabBuilderStartPresenter instance) {
    // Every call asks each provider again, so injecting the same presenter twice can replace its
    // fields with different objects, depending on how the providers scope their values.
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * Each static setter overwrites its field without checking the argument, so a null is stored as
   * is; the fields must be visible from this package.
   */
  public static void injectVocabBuilderUseCase(VocabBuilderStartPresenter instance, VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectThreadExecutorProvider(VocabBuilderStartPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(VocabBuilderStartPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}

/*
 * Sets the use case, thread executor provider and post-execution thread on an existing
 * ViewWordsPresenter. injectMembers resolves the three stored providers and delegates to the three
 * static setters. ViewWordsPresenter_Factory also calls those setters directly when it builds a
 * presenter, so both paths assign the same fields in the same order.
 */
package com.galteren.android.quiz.module.viewwords;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewWordsPresenter_MembersInjector implements MembersInjector<ViewWordsPresenter> {
    /**
     * Providers are resolved on each injectMembers call, never at construction.
     */
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

    public ViewWordsPresenter_MembersInjector(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static MembersInjector<ViewWordsPresenter> create(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ViewWordsPresenter_MembersInjector(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ViewWordsPresenter viewWordsPresenter) {
        // Each setter runs after the previous provider call returns. If a provider throws, the
        // fields set before it keep their new values and later ones are left unchanged.
        injectVocabBuilderUseCase(viewWordsPresenter, this.vocabBuilderUseCaseProvider.get());
        injectThreadExecutorProvider(viewWordsPresenter, this.threadExecutorProvider.get());
        injectPostExecutionThread(viewWordsPresenter, this.postExecutionThreadProvider.get());
    }

    /**
     * Writes straight to a field on the presenter, which requires the field to be accessible from
     * this package; any value, including null, overwrites what was there.
     */
    public static void injectVocabBuilderUseCase(ViewWordsPresenter viewWordsPresenter, VocabBuilderUseCase vocabBuilderUseCase) {
        viewWordsPresenter.vocabBuilderUseCase = vocabBuilderUseCase;
    }

    public static void injectThreadExecutorProvider(ViewWordsPresenter viewWordsPresenter, ThreadExecutorProvider threadExecutorProvider) {
        viewWordsPresenter.threadExecutorProvider = threadExecutorProvider;
    }

    public static void injectPostExecutionThread(ViewWordsPresenter viewWordsPresenter, PostExecutionThread postExecutionThread) {
        viewWordsPresenter.postExecutionThread = postExecutionThread;
    }
}

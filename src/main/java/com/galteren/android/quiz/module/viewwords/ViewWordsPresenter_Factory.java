/*
 * Builds ViewWordsPresenter objects by calling its no-argument constructor and then filling three
 * fields through the static setters of ViewWordsPresenter_MembersInjector. The three providers are
 * stored at construction and only resolved inside get, once per presenter.
 */
package com.galteren.android.quiz.module.viewwords;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewWordsPresenter_Factory implements Factory<ViewWordsPresenter> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

    /**
     * Parameters arrive in use case, executor, post-thread order, which differs from the field
     * declarations; create passes them in this same order.
     */
    public ViewWordsPresenter_Factory(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override // javax.inject.Provider
    public ViewWordsPresenter get() {
        // The presenter exists before any dependency is set, so its constructor cannot use them;
        // the three injections run in this order on every get.
        ViewWordsPresenter presenter = newInstance();
        ViewWordsPresenter_MembersInjector.injectVocabBuilderUseCase(presenter, this.vocabBuilderUseCaseProvider.get());
        ViewWordsPresenter_MembersInjector.injectThreadExecutorProvider(presenter, this.threadExecutorProvider.get());
        ViewWordsPresenter_MembersInjector.injectPostExecutionThread(presenter, this.postExecutionThreadProvider.get());
        return presenter;
    }

    public static ViewWordsPresenter_Factory create(Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ViewWordsPresenter_Factory(vocabBuilderUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Returns a presenter whose three injected fields are not yet set by this class.
     */
    public static ViewWordsPresenter newInstance() {
        return new ViewWordsPresenter();
    }
}

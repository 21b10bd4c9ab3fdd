/*
 * Dagger factory that builds a LineSelectorPresenter from five injected providers. create() stores
 * the providers. get() reads one value from each provider and passes them on to newInstance, which
 * calls the presenter's constructor directly. newInstance also serves callers that already hold
 * the five dependencies.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectorPresenter_Factory
    implements Factory<LineSelectorPresenter> {
  private final Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<LineSelectorUseCase> lineSelectorUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LineSelectorPresenter_Factory(
      Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LineSelectorUseCase> lineSelectorUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogSpeakLineProvider = dialogSpeakLineProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.lineSelectorUseCaseProvider = lineSelectorUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LineSelectorPresenter get() {
    // Every call asks each provider again, so whether instances are shared depends on how each
    // provider is scoped, not on this factory.
    return newInstance(dialogSpeakLineProvider.get(), dialogDataProviderUseCaseProvider.get(), lineSelectorUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LineSelectorPresenter_Factory create(
      Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LineSelectorUseCase> lineSelectorUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LineSelectorPresenter_Factory(dialogSpeakLineProvider, dialogDataProviderUseCaseProvider, lineSelectorUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LineSelectorPresenter newInstance(
      DialogSpeakLineProviderUseCase dialogSpeakLineProvider,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      LineSelectorUseCase lineSelectorUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread uiThread) {
    // The post-execution thread is passed into the constructor's uiThread parameter, and the
    // arguments follow the constructor's parameter order.
    return new LineSelectorPresenter(dialogSpeakLineProvider, dialogDataProviderUseCase, lineSelectorUseCase, threadExecutorProvider, uiThread);
  }
}

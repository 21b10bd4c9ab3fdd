/*
 * Creates VideoDetailPresenter objects for Dagger from three Providers. get() asks each provider
 * once, in the order use case, ThreadExecutorProvider, PostExecutionThread, and hands the values
 * to newInstance, which calls the constructor. Nothing is cached, so each get() builds a new
 * presenter.
 */
package com.galteren.android.player.module.video.detail;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.video.VideoDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final Provider<VideoDetailUseCase> videoDetailUseCaseProvider;

  /**
   * Its get() returns a ThreadExecutorProvider object, which newInstance takes as its
   * threadExecutor parameter.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VideoDetailPresenter_Factory(Provider<VideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.videoDetailUseCaseProvider = videoDetailUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    // If any provider throws, the later ones are not called and no presenter is created.
    return newInstance(videoDetailUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static VideoDetailPresenter_Factory create(
      Provider<VideoDetailUseCase> videoDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideoDetailPresenter_Factory(videoDetailUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);}

  /**
   * Can be used without the factory to build a presenter from objects that already exist; the
   * arguments go to the constructor unchanged.
   */
  public static VideoDetailPresenter newInstance(VideoDetailUseCase videoDetailUseCase,
      ThreadExecutorProvider threadExecutor, PostExecutionThread postExecutionThread) {
    return new VideoDetailPresenter(videoDetailUseCase, threadExecutor, postExecutionThread);
  }
}

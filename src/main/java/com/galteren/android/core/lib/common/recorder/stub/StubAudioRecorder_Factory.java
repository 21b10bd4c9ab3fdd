/*
 * Produces StubAudioRecorder objects for Dagger from the same context, post-execution thread and
 * executor provider dependencies that the other recorder factories take. The constructor only
 * stores the providers. Each get() call reads every provider once and hands the values to
 * newInstance, which calls the StubAudioRecorder constructor, so every call gives a new object.
 */
package com.galteren.android.core.lib.common.recorder.stub;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubAudioRecorder_Factory implements Factory<StubAudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public StubAudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public StubAudioRecorder get() {
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static counterpart to the constructor that only wraps the three providers in a new factory, so
   * calling it twice yields two independent factories.
   */
  public static StubAudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new StubAudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static StubAudioRecorder newInstance(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new StubAudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}

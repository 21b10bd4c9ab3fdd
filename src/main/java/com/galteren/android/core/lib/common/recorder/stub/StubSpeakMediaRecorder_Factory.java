/*
 * Creates StubSpeakMediaRecorder instances on demand for Dagger. The constructor keeps three
 * providers, and get() resolves them in the order context, post-execution thread, executor, then
 * passes the results to newInstance. The factory holds no other state and no cache, so repeated
 * get() calls never return the same recorder object.
 */
package com.galteren.android.core.lib.common.recorder.stub;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubSpeakMediaRecorder_Factory implements Factory<StubSpeakMediaRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public StubSpeakMediaRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public StubSpeakMediaRecorder get() {
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static StubSpeakMediaRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new StubSpeakMediaRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the three dependencies can build
   * the stub directly; the argument order here follows the StubSpeakMediaRecorder constructor.
   */
  public static StubSpeakMediaRecorder newInstance(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new StubSpeakMediaRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}

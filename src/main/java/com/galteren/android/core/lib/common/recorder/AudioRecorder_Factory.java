/*
 * Builds AudioRecorder objects for Dagger injection. The constructor stores the three providers,
 * and each get() call takes one value from each provider and passes them through newInstance to
 * the AudioRecorder constructor. The class keeps no cached instance, so every get() call yields a
 * new recorder.
 */
package com.galteren.android.core.lib.common.recorder;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioRecorder_Factory implements Factory<AudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public AudioRecorder_Factory(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AudioRecorder get() {
    // Java evaluates these arguments left to right, so the context provider is asked first, then
    // the post-execution thread, then the executor provider; the order must match the parameters
    // of the AudioRecorder constructor.
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static AudioRecorder_Factory create(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new AudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static AudioRecorder newInstance(Context context, PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new AudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}

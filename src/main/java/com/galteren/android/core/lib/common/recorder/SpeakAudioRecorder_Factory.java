/*
 * Supplies SpeakAudioRecorder instances through Dagger's Factory interface. The constructor or
 * create captures a context, a post-execution thread and an executor provider, each as a provider,
 * and get() resolves all three and forwards them to newInstance. Nothing is cached here, so two
 * get() calls give two separate recorders.
 */
package com.galteren.android.core.lib.common.recorder;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakAudioRecorder_Factory implements Factory<SpeakAudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public SpeakAudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorder get() {
    // The providers are read only here, on each get() call, and never in the constructor.
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SpeakAudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new SpeakAudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds the recorder directly from dependencies that are already resolved, so callers can skip
   * the providers; get() uses this same path, so both routes construct the object the same way.
   */
  public static SpeakAudioRecorder newInstance(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new SpeakAudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}

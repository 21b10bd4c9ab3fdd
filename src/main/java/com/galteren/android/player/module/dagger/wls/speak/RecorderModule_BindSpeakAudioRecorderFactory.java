/*
 * Builds a SpeakAudioRecorderAdapter through RecorderModule.bindSpeakAudioRecorder. It takes the
 * same four inputs and returns the same type as the bindAudioRecorder factory, but calls a
 * different module method, so the two bindings can yield different recorders. get() pulls an
 * ApplicationMode, a Context, a PostExecutionThread and a ThreadExecutorProvider from the stored
 * providers each time it runs and forwards them to the static bindSpeakAudioRecorder. On both
 * paths a null return from the module raises a NullPointerException.
 */
package com.galteren.android.player.module.dagger.wls.speak;

import android.content.Context;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.root.injection.dagger.component.ApplicationMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecorderModule_BindSpeakAudioRecorderFactory implements Factory<SpeakAudioRecorderAdapter> {
  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public RecorderModule_BindSpeakAudioRecorderFactory(
      Provider<ApplicationMode> applicationModeProvider, Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.applicationModeProvider = applicationModeProvider;
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorderAdapter get() {
    // Each call resolves all four providers afresh, so this factory itself never returns a cached
    // adapter.
    return bindSpeakAudioRecorder(applicationModeProvider.get(), contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static RecorderModule_BindSpeakAudioRecorderFactory create(
      Provider<ApplicationMode> applicationModeProvider, Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new RecorderModule_BindSpeakAudioRecorderFactory(applicationModeProvider, contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static SpeakAudioRecorderAdapter bindSpeakAudioRecorder(ApplicationMode applicationMode,
      Context context, PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    // The module call runs on every request, and checkNotNullFromProvides throws rather than
    // passing on a null adapter.
    return Preconditions.checkNotNullFromProvides(RecorderModule.INSTANCE.bindSpeakAudioRecorder(applicationMode, context, postExecutionThread, threadExecutorProvider));
  }
}

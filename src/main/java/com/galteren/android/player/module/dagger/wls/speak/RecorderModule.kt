/*
 * Provides two recorder adapters of the same type, told apart by their @Named qualifiers, and
 * picks a stub or real implementation for each from the injected ApplicationMode.
 */
package com.galteren.android.player.module.dagger.wls.speak

import android.content.Context

import com.galteren.android.core.lib.common.recorder.AudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.common.recorder.stub.StubAudioRecorder
import com.galteren.android.core.lib.common.recorder.stub.StubSpeakMediaRecorder
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Dagger module providing Audio recorder based on application mode
 */
@Module
object RecorderModule {

    /**
     * Callers must request SpeakAudioRecorderAdapter with the exact qualifier string
     * "audioRecord", because an unqualified request matches neither provider. One adapter is
     * created per fragment component.
     */
    @PerFragment
    @Provides
    @Named("audioRecord")
    fun bindAudioRecorder(applicationMode: ApplicationMode, context: Context,
                          postExecutionThread: PostExecutionThread, threadExecutor: ThreadExecutorProvider): SpeakAudioRecorderAdapter {
        // There is no else branch, so every ApplicationMode case must appear here; adding a new
        // mode stops compilation until both providers handle it.
        return when (applicationMode) {
            ApplicationMode.TESTING -> StubAudioRecorder(context, postExecutionThread, threadExecutor)
            ApplicationMode.NORMAL -> AudioRecorder(context, postExecutionThread, threadExecutor)
        }
    }

    /**
     * Takes the same arguments and makes the same selection as the other provider, but under
     * "mediaRecorder" it yields the media-recorder variants.
     */
    @PerFragment
    @Provides
    @Named("mediaRecorder")
    fun bindSpeakAudioRecorder(applicationMode: ApplicationMode, context: Context,
                               postExecutionThread: PostExecutionThread, threadExecutor: ThreadExecutorProvider): SpeakAudioRecorderAdapter {
        return when (applicationMode) {
            ApplicationMode.TESTING -> StubSpeakMediaRecorder(context, postExecutionThread, threadExecutor)
            ApplicationMode.NORMAL -> SpeakAudioRecorder(context, postExecutionThread, threadExecutor)
        }

    }

}

/*
 * Binds the chat bot feature's use cases and audio recorder with @PerFragment scope. Dagger only
 * accepts this module in a component carrying that scope, and that component keeps one instance of
 * each binding. The methods named provide are @Binds like the rest and only map an implementation
 * type to its interface.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.core.lib.common.recorder.AudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ChatBotModule {

    @PerFragment
    @Binds
    abstract fun provideChatBotUseCase(chatBotInteractor: ChatBotInteractor): ChatBotUseCase
    @PerFragment
    @Binds
    abstract fun provideChatBotDataTranslatorUseCase(interactor: ChatBotDataTranslatorInteractor): ChatBotDataTranslatorUseCase
    @PerFragment
    @Binds
    abstract fun provideDiscussionRecognitionWebSocketUseCase(chatBotTranscriptionWebSocket: ChatBotTranscriptionWebSocket): DiscussionRecognitionWebSocketUseCase
    /**
     * AudioRecorder is the implementation and SpeakAudioRecorderAdapter the requested type, so
     * every adapter request within one component gets the same AudioRecorder.
     */
    @PerFragment
    @Binds
    abstract fun bindAudioRecorder(audioRecorder: AudioRecorder): SpeakAudioRecorderAdapter
    /**
     * Bound here rather than in WlsModule, so each fragment module that needs it declares it
     * itself; binding it in the parent as well would be a duplicate binding.
     */
    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase
    @PerFragment
    @Binds
    abstract fun bindLessonEligibilityUseCase(interactor: LessonEligibilityInteractor): LessonEligibilityUseCase

}

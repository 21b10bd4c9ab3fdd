/*
 * Declares the chat bot session driver. start takes ChatBotData, user typing, recordings,
 * warnings, errors and speech feedback are fed in, and chat items and unsubmitted transcriptions
 * are read back as Observables. cleanup ends the session, and discussMore takes the question IDs
 * chosen so far.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Observable

interface ChatBotDataTranslatorUseCase {
    fun start(chatBotData: ChatBotData)
    fun cleanup()
    fun observeChatItems(): Observable<List<ChatItem>>
    fun observeUnSubmittedTranscription(): Observable<TranscriptionResult>
    fun onUserTyping()
    fun onRecordingDone(transcript: String, audioUrl: String)
    fun showWarning(warningCode: Int)
    fun onError()
    fun onFeedbackArrival(speechFeedbackData: SpeechFeedbackData)
    fun discussMore(sessionSelectedQuestionIds: List<Long>)
    fun onFeedbackRetrievalError(lastTranscriptionResult: TranscriptionResult)
}

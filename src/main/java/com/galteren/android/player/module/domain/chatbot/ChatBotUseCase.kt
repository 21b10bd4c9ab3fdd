/*
 * Declares the chat bot screen's domain operations: loading dialog data, next-action focus,
 * analytics events, performance timing and feedback submission. Tracking and click events return
 * nothing, while activity events and feedback return Rx types that the caller subscribes to.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.monitoring.utils.NetworkUtils.NetworkType
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Completable
import io.reactivex.Observable

interface ChatBotUseCase {

  fun loadChatBotData(dialogId: Long, unitId: Long, courseId: Long): Observable<ChatBotData>

  fun getNextActionFocus(): Observable<NextActionFocus>

  /**
   * The network type is supplied by the caller rather than looked up by this method.
   */
  fun sendStartRecordingClickEvent(dialogId: Long, courseId: Long, activityId: Long, netWorkType: NetworkType)

  fun startRecordingPerformanceTracking()

  /**
   * These defaults bind every implementation, because a Kotlin override cannot redeclare defaults,
   * so callers may pass only the three ids.
   */
  fun stopRecordingPerformanceTracking(dialogId: Long, courseId: Long, activityId: Long, netWorkType: NetworkType = NetworkType.UNKNOWN, statusCode: Int = 0, errorMessage: String = "", recognitionWarningCode: Int = -1, recognitionRejectionCode: Int = -1)

  fun startFeedbackPerformanceTracking()

  fun stopFeedbackPerformanceTracking(dialogId: Long, courseId: Long, activityId: Long, netWorkType: NetworkType = NetworkType.UNKNOWN, statusCode: Int = 0, errorMessage: String = "")

  fun sendStartActivityEvent(activityId: Long, courseId: Long): Completable

  fun sendCompleteActivityEvent(dialogId: Long, courseId: Long, activityId: Long, timeOnTask: Long): Completable

  fun sendDiscussionQuestionDraftEvent(dialogId: Long, courseId: Long, activityId: Long,
                                       questionId: Long, userCorrected: String,
                                       transcriptionResult: TranscriptionResult): Completable

  /**
   * Takes the same inputs as the draft event plus questionTranscript, and yields the result as
   * SpeechFeedbackData.
   */
  fun submitFeedback(dialogId: Long, courseId: Long, activityId: Long,
                     questionId: Long, userCorrected: String,
                     questionTranscript: String,
                     transcriptionResult: TranscriptionResult): Observable<SpeechFeedbackData>

}

/*
 * Runs a streaming speech-transcription session for discussion activities over the socket managed
 * by RecognizerWebSocket. Callers build and connect the socket and send a start event built from
 * the active account. They then stream audio bytes, send an end event and disconnect, while
 * observeResult delivers the parsed server messages. processMessage maps each incoming JSON text
 * to Validation, Result, EndSpeechSignal or Ignore.
 */
package com.galteren.android.player.module.domain.transcription

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.galteren.android.player.module.domain.websocket.EndRecordingEvent
import com.galteren.android.player.module.domain.websocket.EndSpeechSignal
import com.galteren.android.player.module.domain.websocket.Ignore
import com.galteren.android.player.module.domain.websocket.RecognizerWebSocket
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.StreamResult
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson

import io.reactivex.Completable

import javax.inject.Inject

class ChatBotTranscriptionWebSocket @Inject constructor(
    private val rxWebSocketFactory: RxWebSocketFactory,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountRepository: AccountRepository,
    private val eventSystem: EventSystem,
    private val postExecutionThread: PostExecutionThread) :
    RecognizerWebSocket(rxWebSocketFactory, accountRepository, postExecutionThread),
    DiscussionRecognitionWebSocketUseCase {

    /**
     * Asks the base class to create a socket of the DISCUSSION type.
     */
    override fun build() = create(RxWebSocketFactory.Type.DISCUSSION)

    override fun connect() = open()

    override fun sendStartRecordingEvent(activityId: Long, questionId: Long): Completable {
        // The account is fetched on each call. The recognizer type is read by blocking inside
        // flatMapCompletable, and network errors from the whole chain pass through
        // mapNetworkErrors.
        return getActiveAccount().flatMapCompletable { account ->
            val recognizerType = featureKnobUseCase.getMobileRecognizerType().blockingFirst()
            // One adjusted timestamp feeds both the session time key and the stream name, so the
            // two refer to the same instant.
            val millis = ProgressEventUtil.getAdjustedDate().time
            // Formatted down to milliseconds with the pattern shown.
            val utteranceStartTime = millis.toDate("yyyyMMddHHmmssSSS")
            val sessionName: String = getStreamName(account.accountId.toString(), millis, false)
            return@flatMapCompletable sendEvent(StartTranscriptionEvent(
                accountID = account.accountId,
                activityID = activityId,
                activityTypeID = ActivityType.DIALOG_DISCUSSION.id,
                geolocation = account.geolocatorCountry,
                partnerID = account.primaryPartnerId,
                questionID = questionId,
                recognizerType = recognizerType.value,
                sessionLineTimeKey = utteranceStartTime,
                siteLanguage = account.siteLanguage,
                streamName = sessionName,
                userAgent = GalteRenUserAgent.build()
            ))
        }.mapNetworkErrors()
    }

    override fun sendEndRecordingEvent() = sendEvent(EndRecordingEvent())

    override fun disconnect() = close()

    override fun sendFileBinary(byteArray: ByteArray) = sendBinary(byteArray)

    override fun observeResult() = observe()

    /**
     * Classifies a server message only by which of the keys "continue" and "transcriptionResult"
     * it contains.
     */
    override fun processMessage(message: String): StreamResult {
        val jsonResponse = convertToJson(message)
        return when {
            // A message with only "continue" becomes a Validation that carries the flag unchanged.
            jsonResponse.has("continue") && !jsonResponse.has("transcriptionResult") -> {
                Validation(jsonResponse.getBoolean("continue"))
            }
            jsonResponse.has("continue") && jsonResponse.has("transcriptionResult") -> {
                val jsonResultResponse = jsonResponse.getString("transcriptionResult")
                // The transcription result arrives as a JSON string inside the message and is
                // parsed separately with Gson.
                val responseData: TranscriptionResult = Gson().fromJson(
                    jsonResultResponse,
                    TranscriptionResult::class.java
                )
                // Holds the negation of the server's "continue" flag, so it is true when the
                // server sends continue=false.
                val continueValue = !jsonResponse.getBoolean("continue")
                // Example: continue=true with eofDetected gives continueValue false and an
                // EndSpeechSignal. continue=false with eofDetected gives Result(data, true).
                if (responseData.eofDetected && !continueValue) {
                    EndSpeechSignal
                } else {
                    Result(responseData, continueValue)
                }
            }
            else -> {
                // Messages without "continue", including ones that carry only a transcription
                // result, are dropped.
                Ignore
            }
        }
    }
}

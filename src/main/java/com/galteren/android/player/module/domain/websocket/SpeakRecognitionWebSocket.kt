/*
 * Runs one speak-recognition exchange over the base class's socket in this order: build, connect,
 * a start event with account and session data, binary chunks, an end event, then disconnect.
 * Meanwhile observeResult delivers the server's replies. processMessage decodes each text reply
 * into a Validation, an EndSpeechSignal or a Result parsed from XML, and drops anything else as
 * Ignore. EventSystem receives timing events around the request and the XML parsing, with score
 * and metadata attached when parsing succeeds.
 */
package com.galteren.android.player.module.domain.websocket

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONObject

class SpeakRecognitionWebSocket @Inject constructor(
  private val rxWebSocketFactory: RxWebSocketFactory,
  private val featureKnobUseCase: FeatureKnobUseCase,
  private val accountRepository: AccountRepository,
  private val eventSystem: EventSystem,
  private val postExecutionThread: PostExecutionThread
) : RecognizerWebSocket(rxWebSocketFactory, accountRepository, postExecutionThread), SpeakRecognitionWebSocketUseCase {

  override fun build() = create(RxWebSocketFactory.Type.SPEAK)

  override fun connect() = open()

  /**
   * Waits for the active account first, and blockingFirst holds the subscribing thread until the
   * recognizer-type knob emits.
   */
  override fun sendStartRecordingEvent(dialogId: Long, dialogLineId: Long) = getActiveAccount().flatMapCompletable { account ->
    val recognizerType = featureKnobUseCase.getMobileRecognizerType().blockingFirst()
    val currentTime = ProgressEventUtil.getAdjustedDate().time
    // Both session keys share one adjusted timestamp, and the stream name is built from that same
    // time with isChina fixed to false.
    val lineDate1 = currentTime.toDate(DATE_TIME_FORMAT)
    val lineDate2 = lineDate1
    val streamName = getStreamName(account.accountId.toString(), currentTime, false)
    sendEvent(
        StartRecordingEvent(
            accountID = account.accountId,
            activityTypeID = ActivityType.DIALOG_SPEAK.id,
            dialogID = dialogId,
            siteLanguage = account.siteLanguage,
            nativeLanguage = account.nativeLanguage,
            geolocation = account.geolocatorCountry,
            partnerID = account.primaryPartnerId,
            recognizerType = recognizerType.value,
            sessionTimeKey = lineDate1,
            sessionLineTimeKey = lineDate2,
            dialogLineID = dialogLineId,
            streamName = streamName,
            userAgent = GalteRenUserAgent.build()
        )
    )
  }
      .mapNetworkErrors()

  override fun sendEndRecordingEvent(): Completable {
    // The event fires as soon as the method is called, before the returned Completable is
    // subscribed, so it is posted even if the send never runs.
    eventSystem.onEvent(SPEECH_RECOGNIZER_REQUESTED)
    return sendEvent(EndRecordingEvent())
  }

  override fun disconnect() = close()

  override fun sendFileBinary(byteArray: ByteArray) = sendBinary(byteArray)

  override fun observeResult() = observe()

  override fun processMessage(message: String): StreamResult {
    val jsonMessage = convertToJson(message)
    // End of speech needs eof absent or false plus recordingSession.result.eofDetected true. For
    // example, {eof:true, recordingSession:{result:{eofDetected:true}}} is not an end signal.
    val isEndOfSpeechDetected = (!jsonMessage.has(EOF)
        || !jsonMessage.getBoolean(EOF)) && jsonMessage.isEndOfSpeechSignalDetected()
    // continue counts only without xmlResult and without an end signal, so a message carrying both
    // keys falls through to the later branches.
    val isContinueDetected = jsonMessage.has(KEY_CONTINUE)
        && !jsonMessage.has(XML_RESULT)
        && !isEndOfSpeechDetected

    return when {
      isContinueDetected -> Validation(jsonMessage.getBoolean(KEY_CONTINUE))
      isEndOfSpeechDetected -> EndSpeechSignal
      jsonMessage.has(XML_RESULT) -> {
        eventSystem.onEvent(SPEECH_RECOGNIZER_RESPONDED)
        eventSystem.onEvent(SPEECH_XML_PARSE_STARTED)

        val xmlProcessor = SpeakResultXmlProcessor()
        // A null parse maps to Ignore and skips SPEECH_XML_PARSE_ENDED, after RESPONDED and
        // PARSE_STARTED have already fired. Missing codes, status or metadata are sent as 0 or an
        // empty string.
        xmlProcessor.parseStringXml(jsonMessage.getString(XML_RESULT))?.let {
          eventSystem.onEvent(SPEECH_XML_PARSE_ENDED, SimpleEventData().apply {
            setData(RECOGNITION_ERROR_CODE, it.score.errorCode ?: 0)
            setData(RECOGNITION_REJECTION_CODE, it.score.rejectionCode ?: 0)
            setData(RECOGNITION_WARNING_CODE, it.score.warningCode ?: 0)
            setData(RECOGNITION_STATUS, it.score.status?.value ?: 0)
            setData(XML_URL, it.meta?.xmlUrl ?: EMPTY)
            setData(RECOGNIZER_TYPE, it.meta?.recognizerType ?: EMPTY)
            setData(DIALOG_LINE_ID, it.request?.dialogLineId ?: 0L)
          })
          Result(it)
        } ?: Ignore
      }
      else -> Ignore
    }
  }

  /**
   * Returns false unless recordingSession holds a result object whose eofDetected is true.
   */
  private fun JSONObject.isEndOfSpeechSignalDetected(): Boolean {
    return if (has(RECORDING_SESSION)) {
      val recordingSession = getJSONObject(RECORDING_SESSION)
      val result = if (recordingSession.has(RESULT)) recordingSession.getJSONObject(RESULT) else null
      result != null && result.has(EOF_DETECTED) && result.getBoolean(EOF_DETECTED)
    } else {
      false
    }
  }

  companion object {
    const val EOF = "eof"
    const val KEY_CONTINUE = "continue"
    const val XML_RESULT = "xmlResult"
    const val RECORDING_SESSION = "recordingSession"
    const val RESULT = "result"
    const val EOF_DETECTED = "eofDetected"
    const val EMPTY = ""
    const val SPEECH_RECOGNIZER_REQUESTED = "SpeechRecognizerRequested"
    const val SPEECH_RECOGNIZER_RESPONDED = "SpeechRecognizerResponded"
    const val SPEECH_XML_PARSE_STARTED = "SpeechXmlParseStarted"
    const val SPEECH_XML_PARSE_ENDED = "SpeechXmlParseEnded"
    const val RECOGNITION_ERROR_CODE = "recognitionErrorCode"
    const val RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
    const val RECOGNITION_WARNING_CODE = "recognitionWarningCode"
    const val RECOGNITION_STATUS = "recognitionStatus"
    const val XML_URL = "xmlURL"
    const val RECOGNIZER_TYPE = "recognizerType"
    const val DIALOG_LINE_ID = "dialogLineID"
  }
}

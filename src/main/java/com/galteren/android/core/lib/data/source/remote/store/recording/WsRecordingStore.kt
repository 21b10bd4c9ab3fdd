/*
 * Uploads a speak-mode audio recording to the recognizer service as a multipart request and turns
 * the XML reply into a SpeakResult. postSpeakModeRecording builds an Accept header, a map of
 * plain-text form fields and one file part, then sends them through RecognizerService and parses
 * the response body with SpeakResultXmlProcessor. The text fields mix caller values with fixed
 * defaults from the companion object, and the stream name field is derived from the account ID and
 * session time by getStreamName. Progress is reported through EventSystem at request, response,
 * parse start and parse end. No state is kept between calls besides the two injected
 * collaborators.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording

import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import io.reactivex.Observable
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WsRecordingStore @Inject constructor(
    private var recognizerService: RecognizerService,
    private val eventSystem: EventSystem
) : CloudRecordingDataStore {

    /**
     * Form-field keys and fixed field values shared by both part-map builders; every text field is
     * sent with the text/plain media type.
     */
    companion object {
        private const val MEDIA_TYPE_MULTI_PART_TEXT_PLAIN = "text/plain"

        /** Key for data containing full session time (used for both session time key and line key) **/
        private const val PART_KEY_SESSION_TIME_KEY = "sessionTimeKey"

        /** Key for data containing stream file name **/
        private const val PART_KEY_STREAM_NAME = "streamName"
        /**
         * Receives the same formatted session time as sessionTimeKey, as the comment on that key
         * describes.
         */
        private const val PART_KEY_SESSION_LINE_TIME_KEY = "sessionLineTimeKey"
        private const val PART_KEY_ACCOUNT_ID = "accountID"
        private const val PART_KEY_SESSION_TYPE_ID = "sessionTypeID"
        private const val PART_KEY_DIALOG_LINE_ID = "dialogLineID"
        private const val PART_KEY_DIALOG_ID_PARAM_KEY = "dialogID"
        private const val PART_KEY_TUNNELING_PARAM_KEY = "tunneling"
        private const val PART_KEY_CLIENT_IP_PARAM_KEY = "clientIP"
        private const val PART_KEY_OS = "os"
        private const val PART_KEY_TRANSCRIPT = "transcript"
        private const val PART_KEY_TRANSLATION = "translation"
        private const val PART_KEY_NATIVE_LANGUAGE = "nativeLanguage"
        private const val PART_KEY_RECORDING_FILE = "recordingFile"
        private const val PART_KEY_RECOGNIZER_TYPE = "recognizerType"
        private const val PART_KEY_PARTNER_ID = "partnerID"
        private const val PART_KEY_SITE_LANGUAGE = "siteLanguage"
        private const val PART_KEY_GEOLOCATION = "geoLocation"
        private const val PART_KEY_ACTIVITY_TYPE_ID = "activityTypeID"
        private const val PART_KEY_FILE_TYPE = "fileType"
        /** Key for flush cache data **/
        private const val PART_KEY_FLUSH_CACHE = "flushCache"
        /** Key for CMS data **/
        private const val PART_KEY_CMS = "cms"
        /** Key for multiple dialog line IDs **/
        private const val PART_KEY_DIALOG_LINE_IDS = "dialogLineIDs"
        private const val PART_KEY_GAIN = "gain"
        private const val PART_KEY_PREVIOUS_AUDIO_LEVEL_COUNT = "previousAudioLevelCount"
        private const val PART_KEY_PREVIOUS_VOICE_LEVEL_COUNT = "previousAverageVoiceLevel"

        /**
         * Fixed values sent regardless of the caller's input; all are strings because each becomes
         * a text/plain request body.
         */
        private const val VALUE_MP4_FILE_TYPE = ".mp4"
        private const val VALUE_DEFAULT_SESSION_TYPE_ID_VALUE = "1"
        private const val VALUE_DEFAULT_IP = "127.0.0.1"
        private const val VALUE_DEFAULT_OS = "Android"
        private const val VALUE_DEFAULT_TUNNELING = "false"
        private const val VALUE_DEFAULT_TRANSCRIPT = "true"
        private const val VALUE_DEFAULT_TRANSLATION = "true"
        private const val VALUE_DEFAULT_GAIN_ID = "75"
    }

    override fun postSpeakModeRecording(
        partnerId: Long,
        accountId: Long,
        dialogId: Long,
        dialogLineId: Long,
        sessionTime: Long,
        nativeLanguage: String,
        siteLanguage: String,
        geoLocation: String,
        fileName: String,
        recordingFile: File,
        recognizerType: RecognizerType
    ): Observable<SpeakResult> {
        // A new header map is built on each call, with only the Accept value added by addAcceptV2.
        val headers = RequestHeaderBuilder().addAcceptV2()
            .build()

        // Arguments are positional, and sessionTime comes after geoLocation here but before the
        // language arguments in the caller's list, so swapping two String arguments would still
        // compile and send the wrong fields.
        val partMap = createSpeakModePartForFile(partnerId, accountId, dialogId, dialogLineId,
                nativeLanguage, siteLanguage, geoLocation, sessionTime, recognizerType)
        val partFile = createPartForFile(
            fileName = fileName,
            file = recordingFile
        )

        // Fired when this method runs, not when the returned Observable is subscribed, so it is
        // recorded even if the request never starts.
        eventSystem.onEvent("SpeechRecognizerRequested")
        // mapNetworkErrors sits before map, so it applies to failures of the request itself;
        // exceptions thrown while parsing inside map are not passed through it.
        return recognizerService.postRecording(headers, partMap, partFile)
                .mapNetworkErrors()
                .map { responseBody ->
                    eventSystem.onEvent("SpeechRecognizerResponded")
                    // A fresh processor is created for each response, so no parser state is shared
                    // between concurrent requests.
                    eventSystem.onEvent("SpeechXmlParseStarted")

                    val xmlResultProcessor = SpeakResultXmlProcessor()
                    // The raw body bytes are handed to the XML parser as a stream rather than read
                    // into a string first.
                    val inputStream: InputStream = responseBody.byteStream()
                    val speakResult: SpeakResult? = xmlResultProcessor.parseXml(inputStream)

                    // Report the recognition result codes
                    speakResult?.let {
                        // Each code falls back to 0 and each meta string to an empty string when
                        // absent, so the end event always carries all seven keys whenever parsing
                        // produced a result.
                        val allMetaData = SimpleEventData()
                        allMetaData.setData("recognitionErrorCode", it.score.errorCode ?: 0)
                        allMetaData.setData("recognitionRejectionCode", it.score.rejectionCode ?: 0)
                        allMetaData.setData("recognitionWarningCode", it.score.warningCode ?: 0)
                        allMetaData.setData("recognitionStatus", it.score.status?.value ?: 0)
                        allMetaData.setData("xmlURL", it.meta?.xmlUrl ?: "")
                        allMetaData.setData("recognizerType", it.meta?.recognizerType ?: "")
                        // dialogLineId is captured from the enclosing call, tying the parse event
                        // back to the line that was recorded.
                        allMetaData.setData("dialogLineID", dialogLineId)
                        eventSystem.onEvent("SpeechXmlParseEnded", allMetaData)
                    }

                    // If parseXml returned null, this throws a NullPointerException, the
                    // Observable terminates with that error, and no SpeechXmlParseEnded event is
                    // emitted.
                    speakResult!!
                }
    }

    /**
     * Builds the nineteen text fields of a speak-mode upload; because a HashMap is used, each key
     * appears once and any repeated put would replace the earlier value.
     */
    private fun createSpeakModePartForFile(
        partnerId: Long,
        accountId: Long,
        dialogId: Long,
        dialogLineId: Long,
        nativeLanguage: String,
        siteLanguage: String,
        geoLocation: String,
        sessionTime: Long,
        recognizerType: RecognizerType
    ): Map<String, RequestBody> {

        val partMap = HashMap<String, RequestBody>()

        partMap.put(
            PART_KEY_FILE_TYPE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_MP4_FILE_TYPE)
        )
        // The session time is formatted to millisecond precision as a seventeen-digit
        // yyyyMMddHHmmssSSS string.
        partMap.put(
            PART_KEY_SESSION_TIME_KEY,
            RequestBody.create(
                MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN),
                sessionTime.toDate("yyyyMMddHHmmssSSS")
            )
        )
        // isChinaUser is always false here, so the stream name never gets the china_ prefix.
        partMap.put(
            PART_KEY_STREAM_NAME,
            RequestBody.create(
                MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN),
                getStreamName(
                    accountId = accountId.toString(),
                    sessionLineTimeKey = sessionTime,
                    sessionTypeID = VALUE_DEFAULT_SESSION_TYPE_ID_VALUE,
                    isChinaUser = false
                )
            )
        )
        // Same formatted session time as sessionTimeKey, sent under its own key.
        partMap.put(
            PART_KEY_SESSION_LINE_TIME_KEY,
            RequestBody.create(
                MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN),
                sessionTime.toDate("yyyyMMddHHmmssSSS")
            )
        )
        partMap.put(
            PART_KEY_ACCOUNT_ID,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), accountId.toString())
        )
        // Session type is always the default "1", the same value that getStreamName appends to the
        // stream name.
        partMap.put(
            PART_KEY_SESSION_TYPE_ID,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_SESSION_TYPE_ID_VALUE)
        )
        partMap.put(
            PART_KEY_DIALOG_LINE_ID,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), dialogLineId.toString())
        )
        partMap.put(
            PART_KEY_DIALOG_ID_PARAM_KEY,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), dialogId.toString())
        )
        // Tunneling, client IP, OS, transcript and translation are fixed defaults, not values
        // taken from the device.
        partMap.put(
            PART_KEY_TUNNELING_PARAM_KEY,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_TUNNELING)
        )
        partMap.put(
            PART_KEY_CLIENT_IP_PARAM_KEY,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_IP)
        )
        partMap.put(
            PART_KEY_OS,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_OS)
        )
        partMap.put(
            PART_KEY_TRANSCRIPT,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_TRANSCRIPT)
        )
        partMap.put(
            PART_KEY_TRANSLATION,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_TRANSLATION)
        )
        partMap.put(
            PART_KEY_NATIVE_LANGUAGE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), nativeLanguage)
        )
        // The recognizer is sent as its numeric value converted to a string, not as the enum name.
        partMap.put(
            PART_KEY_RECOGNIZER_TYPE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), recognizerType.value.toString())
        )
        partMap.put(
            PART_KEY_PARTNER_ID,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), partnerId.toString())
        )
        partMap.put(
            PART_KEY_SITE_LANGUAGE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), siteLanguage)
        )
        partMap.put(
            PART_KEY_GEOLOCATION,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), geoLocation)
        )
        // Activity type is always DIALOG_SPEAK, whatever recognizer type was chosen.
        partMap.put(
            PART_KEY_ACTIVITY_TYPE_ID,
            RequestBody.create(
                MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN),
                ActivityType.DIALOG_SPEAK.id.toString()
            )
        )

        return partMap
    }

    /**
     * Creates multi-part body
     */
    private fun createPartForFile(fileName: String, file: File): MultipartBody.Part {
        // The part name is always recordingFile, and the file name sent is the caller's fileName,
        // not the name of the File on disk.
        return MultipartBody.Part.createFormData(
            PART_KEY_RECORDING_FILE,
            fileName,
            createRequestBodyFromInputStream(file)
        )
    }

    /**
     * Creates RequestBody from file
     */
    private fun createRequestBodyFromInputStream(file: File): RequestBody {
        // OkHttp reads the file contents only when the body is written, so the file has to still
        // exist and be readable when the request is actually sent.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file)
    }

    /**
     * Builds a smaller field set: the dialog line ID goes under the plural dialogLineIDs key, gain
     * is fixed at 75, both previous-level counts are "0", and no session-time, dialog or partner
     * fields are included.
     */
    private fun createSpeakModePartForFile(
        accountId: Long, dialogLineId: Long, sessionTime: Long, nativeLanguage: String
    ): Map<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()

        partMap.put(
            PART_KEY_ACCOUNT_ID,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), accountId.toString())
        )
        partMap.put(
            PART_KEY_DIALOG_LINE_IDS,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), dialogLineId.toString())
        )
        partMap.put(
            PART_KEY_FILE_TYPE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_MP4_FILE_TYPE)
        )
        partMap.put(
            PART_KEY_GAIN,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), VALUE_DEFAULT_GAIN_ID)
        )
        partMap.put(
            PART_KEY_NATIVE_LANGUAGE,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), nativeLanguage)
        )
        partMap.put(
            PART_KEY_PREVIOUS_AUDIO_LEVEL_COUNT,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), "0")
        )
        partMap.put(
            PART_KEY_PREVIOUS_VOICE_LEVEL_COUNT,
            RequestBody.create(MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), "0")
        )

        // Uses the same stream name rule as the larger builder, with the default session type and
        // no china_ prefix.
        partMap.put(
            PART_KEY_STREAM_NAME, RequestBody.create(
                MediaType.parse(MEDIA_TYPE_MULTI_PART_TEXT_PLAIN),
                getStreamName(
                    accountId = accountId.toString(),
                    sessionLineTimeKey = sessionTime,
                    sessionTypeID = VALUE_DEFAULT_SESSION_TYPE_ID_VALUE,
                    isChinaUser = false
                )
            )
        )

        return partMap
    }

    /**
     * Creates the stream name under which the recording file is saved
     */
    private fun getStreamName(
        accountId: String,
        sessionLineTimeKey: Long,
        sessionTypeID: String,
        isChinaUser: Boolean
    ): String {
        // Both strings come from the same millisecond value, so the date folders and the timestamp
        // always agree.
        val timeStamp = sessionLineTimeKey.toDate("yyyyMMddHHmmssSSS")
        val datePath = sessionLineTimeKey.toDate("/yyyy/MM/dd/")

        // start string from last three characters
        var last3 = if (accountId.length > 3) {
            // Only the final three characters of the ID are kept; "12345" gives "345".
            accountId.substring(accountId.length - 3)
        } else {
            accountId
        }

        // The kept characters are reversed, so "345" becomes "543".
        var last3Reverse = StringBuffer(last3).reverse().toString()

        // IDs shorter than three characters are padded with zeros on the right after reversing;
        // "7" becomes "700" and an empty ID becomes "000".
        while (last3Reverse.length < 3) {
            last3Reverse += "0"
        }

        // For account "12345" and timestamp T the result is "543/yyyy/MM/dd/12345/T_12345_1",
        // where the date folders come from datePath.
        var streamName = ""
        streamName += last3Reverse
        streamName += datePath
        streamName += accountId + "/"
        // When set, the prefix sits between the account folder and the timestamp, giving
        // ".../12345/china_T_12345_1".
        if (isChinaUser) {
            streamName += "china_"
        }
        streamName += timeStamp + "_"
        streamName += accountId + "_"
        streamName += sessionTypeID

        return streamName
    }
}

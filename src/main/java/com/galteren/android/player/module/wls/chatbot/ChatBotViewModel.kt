/*
 * Runs a voice chatbot discussion screen: it loads the dialog data, records the learner's spoken
 * answer to a selected question, streams it to a speech-recognition web socket, and submits the
 * corrected transcript for feedback. A recording attempt flows from onRecordClick through connect,
 * the Connected and Validation events, audio chunks sent via onRecordingChunk, and then an end
 * event, until a final Result arrives. Each phase's Rx subscriptions live in their own
 * CompositeDisposable, so one phase can be torn down without cancelling the others. UI state is
 * pushed through several LiveData fields. The flow relies on start() setting param before any
 * other call that reads it.
 */
package com.galteren.android.player.module.wls.chatbot

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.toLiveData
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.NextActionFocus
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.EndSpeechSignal
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The view model also serves as the recorder's result and volume listener, so recorder callbacks
 * arrive directly in the overrides further down.
 */
class ChatBotViewModel @Inject constructor(
    private val chatBotUseCase: ChatBotUseCase,
    private val chatBotDataTranslatorUseCase: ChatBotDataTranslatorUseCase,
    private val discussionRecognitionWebSocketUseCase: DiscussionRecognitionWebSocketUseCase,
    private val speakAudioRecorderAdapter: SpeakAudioRecorderAdapter,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) :
    ViewModel(),
    SpeakAudioRecorderAdapter.ResultListener,
    SpeakAudioRecorderAdapter.AudioInputVolumeListener {

    /**
     * Set by onQuestionSelected. While it is null, onRecordClick and onSubmitClick do nothing.
     */
    private var selectedTestQuestionData: TestQuestionData? = null
    /**
     * lateinit, so any method that reads param before start() throws
     * UninitializedPropertyAccessException. That includes the click and tracking helpers.
     */
    private lateinit var param: PlayerParam
    /**
     * Filled only when loadChatBotData succeeds. Until then, events that need it are skipped, and
     * tracking calls send 0 in its place.
     */
    private var activityId: Long? = null
    /**
     * The transcript that onSubmitClick will submit. It comes either from a final, non-rejected
     * recognition result or from an unsubmitted transcription restored from history.
     */
    private var latestTranscriptionResult: TranscriptionResult? = null
    private var chatBotVariant: ChatBotVariant = ChatBotVariant.REGULAR

    /**
     * Holds the long-lived subscriptions: data loading, feature knobs, events and feedback. It is
     * cleared only in cleanup.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the connect, start, chunk and end sends for the current recording attempt.
     * releaseRecordingWebSocket clears it to abort the attempt.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the single subscription to recognition results. It is cleared after a final accepted
     * result or on teardown, so late events are ignored.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * Holds at most one countdown interval at a time, because startRecordingTimeout and stopRecord
     * both clear it.
     */
    private val recordingTimeoutDisposable = CompositeDisposable()

    private var networkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.UNKNOWN

    private val stopWatch by lazy { StopWatch() }

    private var isAndroidChatModeRealTimeEnabled = false

    private var isEndOfSpeechEnabled = false

    /**
     * Ids of questions recorded in this session, with no duplicates. onDiscussMoreSelected passes
     * them on.
     */
    private val sessionSelectedQuestionIds = arrayListOf<Long>()

    val interactionViewEventLiveData by lazy { MutableLiveData<ChatBotInteractionView.Event>() }

    val transcriptLiveData by lazy { MutableLiveData<ChatBotInteractionView.Transcript>() }

    val volumeLiveData by lazy { MutableLiveData<Int>() }

    val countDownLiveData by lazy { MutableLiveData<ChatBotInteractionView.TimerTick>() }

    val errorLiveData by lazy { MutableLiveData<ErrorState>() }

    val viewVisibilityLiveData by lazy { MutableLiveData<ViewVisibility>() }

    /**
     * The LATEST backpressure strategy keeps only the newest list when the UI falls behind.
     * toLiveData subscribes only while the LiveData has an active observer, and the forever
     * observer in init keeps it active.
     */
    val chatItemsLiveData: LiveData<List<ChatItem>> =
        chatBotDataTranslatorUseCase.observeChatItems()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * Reacts to the last chat item only: a user recording hides the transcript UI, questions or
     * video show it, and a next-action item triggers loadNextAction. An empty list gives a null
     * type and falls to the no-op branch.
     */
    private val chatItemsObservers = Observer<List<ChatItem>> {
        when (it.lastOrNull()?.type) {
            ChatItem.ChatType.USER_RECORDING -> setTranscriptViewEvent(ChatBotInteractionView.Event.Hide)
            ChatItem.ChatType.QUESTIONS,
            ChatItem.ChatType.VIDEO_PLAYER -> setTranscriptViewEvent(ChatBotInteractionView.Event.Show)

            ChatItem.ChatType.NEXT_ACTION -> loadNextAction()

            else -> {
            }
        }
    }

    /**
     * What the next-action area should display. NextActionVisible carries the focus to highlight.
     */
    sealed class ViewVisibility {
        data class NextActionVisible(val nextActionFocus: NextActionFocus) : ViewVisibility()
        object NextActionGone : ViewVisibility()
    }

    /**
     * Errors shown to the user. RecordingError carries the rejection code from a final recognition
     * result.
     */
    sealed class ErrorState {
        data class RecordingError(val errorCode: Int) : ErrorState()
        object ConnectionError : ErrorState()
        object MicNotAvailableError : ErrorState()
        object GenericError : ErrorState()
    }

    /**
     * Registers the recorder listeners. It subscribes to any unsubmitted transcription so that an
     * earlier draft reopens in editing mode, then attaches the chat-item observer for the whole
     * life of the view model.
     */
    init {
        speakAudioRecorderAdapter.setResultListener(this)
        speakAudioRecorderAdapter.setVolumeListener(this)
        compositeDisposable.add(
            chatBotDataTranslatorUseCase.observeUnSubmittedTranscription()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        setLatestTranscriptionFromHistory(it)
                    }, {
                    it.printStackTrace()
                }
                )
        )
        // observeForever is not tied to a lifecycle, so cleanup must remove this observer.
        chatItemsLiveData.observeForever(chatItemsObservers)
    }

    /**
     * Toggles recording. When idle, it starts a new attempt: the recorder begins only after the
     * socket reports Connected and then a Validation with proceed. When already recording, it
     * stops manually and starts the recording performance timer that the final result later stops.
     */
    fun onRecordClick() {
        selectedTestQuestionData?.let { question ->
            if (!speakAudioRecorderAdapter.isRecording()) {
                sendStartRecordingClickEvent()
                // The click event is sent before the mic check, so clicks are tracked even when
                // the mic is unavailable.
                if (speakAudioRecorderAdapter.isMicAvailable()) {
                    if (!sessionSelectedQuestionIds.contains(question.activityDataQuestionId)) {
                        sessionSelectedQuestionIds.add(question.activityDataQuestionId)
                    }
                    setTranscriptViewEvent(ChatBotInteractionView.Event.Loading)
                    // The recording file is named after the question id, for example 1234 for
                    // question 1234.
                    speakAudioRecorderAdapter.setFileName(question.activityDataQuestionId.toString())
                    // The socket use case is built fresh for each attempt. observeResult
                    // subscribes before connect so that the Connected event is not missed.
                    discussionRecognitionWebSocketUseCase.build()
                    observeResult()
                    webSocketDisposables.add(
                        discussionRecognitionWebSocketUseCase.connect()
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.scheduler)
                            .subscribe(
                                {},
                                { it.printStackTrace() }
                            )
                    )
                } else {
                    showError(ErrorState.MicNotAvailableError)
                }
            } else {
                startRecordingPerformanceTracking()
                stopRecord()
            }
        }
    }

    /**
     * Loads both feature knobs. Until they emit, end-of-speech handling stays off and the
     * real-time mode flag stays false.
     */
    fun onViewReady() {
        getIsAndroidChatModeRealTimeEnabled()
        getIsEndOfSpeechEnabled()
    }

    fun onDiscussMoreSelected() {
        chatBotDataTranslatorUseCase.discussMore(sessionSelectedQuestionIds)
        setViewVisibility(ViewVisibility.NextActionGone)
    }

    fun onQuestionSelected(question: TestQuestionData) {
        this.selectedTestQuestionData = question
    }

    /**
     * resume and pause drive the stopwatch whose elapsed seconds sendCompletedEvent reports.
     */
    fun resume() {
        stopWatch.start()
    }

    fun pause() {
        stopWatch.pause()
    }

    /**
     * Tears down in this order: the translator, long-lived subscriptions, recorder, socket sends,
     * countdown, result stream, chat observer and socket. It then calls onCleared directly.
     */
    fun cleanup() {
        chatBotDataTranslatorUseCase.cleanup()
        compositeDisposable.clear()
        speakAudioRecorderAdapter.release()
        webSocketDisposables.clear()
        recordingTimeoutDisposable.clear()
        resultStreamDisposable.clear()
        chatItemsLiveData.removeObserver(chatItemsObservers)
        discussionRecognitionWebSocketUseCase.disconnect()
        onCleared()
    }

    // Counts down the recording time each second and stops recording when it runs out.
    private fun startRecordingTimeout() {
        // Clearing first cancels any earlier countdown, so restarting never leaves two intervals
        // ticking.
        recordingTimeoutDisposable.clear()
        var countDown = 60
        // The first tick shows the full 60 seconds. The second argument turns true once 5 or fewer
        // seconds remain.
        countDownLiveData.postValue(ChatBotInteractionView.TimerTick(countDown, countDown <= 5))
        recordingTimeoutDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS, threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // Trace: the tick at 55 seconds gives countDown 5 and the warning flag.
                        // The 60th tick gives 0, posts TimerTick(0, true), and calls stopRecord.
                        // stopRecord clears this disposable and so ends the interval.
                        countDown -= 1
                        if (countDown >= 0) {
                            countDownLiveData.postValue(ChatBotInteractionView.TimerTick(countDown, countDown <= 5))
                        }
                        if (countDown <= 0 && recordingTimeoutDisposable.size() > 0) {
                            stopRecord()
                        }
                    }, {
                    it.printStackTrace()
                }
                )
        )
    }

    /**
     * The real-time knob is both stored and forwarded as a RealTime event, so the interaction view
     * can switch its transcript mode.
     */
    private fun getIsAndroidChatModeRealTimeEnabled() {
        compositeDisposable.add(
            featureKnobUseCase.isAndroidChatModeRealTimeEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        isAndroidChatModeRealTimeEnabled = it
                        setTranscriptViewEvent(ChatBotInteractionView.Event.RealTime(it))
                    }, {
                    it.printStackTrace()
                }
                )
        )
    }

    /**
     * Only stored. handleEndOfSpeech reads it when an EndSpeechSignal arrives.
     */
    private fun getIsEndOfSpeechEnabled() {
        compositeDisposable.add(
            featureKnobUseCase.isEndOfSpeechEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        isEndOfSpeechEnabled = it
                    }, {
                    it.printStackTrace()
                }
                )
        )
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread. postValue is the variant used
     * elsewhere for callbacks that may run off it.
     */
    private fun setTranscriptViewEvent(event: ChatBotInteractionView.Event) {
        interactionViewEventLiveData.value = event
    }

    private fun setViewVisibility(viewVisibility: ViewVisibility) {
        viewVisibilityLiveData.value = viewVisibility
    }

    /**
     * Stops the recording UI and tells the translator about the error. A NoNetworkException maps
     * to ConnectionError, and every other throwable maps to GenericError.
     */
    private fun showRecordingErrorUi(throwable: Throwable) {
        setTranscriptViewEvent(ChatBotInteractionView.Event.RecordingStopped)
        chatBotDataTranslatorUseCase.onError()
        if (throwable is NoNetworkException) {
            showError(ErrorState.ConnectionError)
        } else {
            showError(ErrorState.GenericError)
        }
    }

    /**
     * Must be called before recording or submitting, because it is the only place that sets param
     * and networkType.
     */
    fun start(param: PlayerParam, networkType: NetworkUtils.NetworkType) {
        this.param = param
        this.networkType = networkType
        loadChatBotData()
    }

    /**
     * On success it stores the activity id and variant, hands the data to the translator (which
     * drives chatItemsLiveData), and sends the start-activity event, which needs activityId.
     */
    private fun loadChatBotData() {
        compositeDisposable.add(
            chatBotUseCase.loadChatBotData(
                param.dialogId,
                param.unitId,
                param.courseId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        this.activityId = it.activityId
                        this.chatBotVariant = it.variant
                        chatBotDataTranslatorUseCase.start(it)
                        onStartActivity()
                    }, {
                    it.printStackTrace()
                }
                )
        )
    }

    /**
     * The CUSTOM variant shows the custom next action at once. Every other variant fetches the
     * focus from the use case.
     */
    private fun loadNextAction() =
        when (chatBotVariant) {
            ChatBotVariant.CUSTOM -> setViewVisibility(ViewVisibility.NextActionVisible(NextActionFocus.CUSTOM))
            else -> loadNextActionForRegularVariant()
        }

    private fun loadNextActionForRegularVariant() {
        // The fetched focus is delayed by one second before the next-action view appears.
        compositeDisposable.add(
            chatBotUseCase.getNextActionFocus()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        setViewVisibility(ViewVisibility.NextActionVisible(it))
                    }, {
                    it.printStackTrace()
                }
                )
        )
    }

    /**
     * Runs only once activityId is known, which is after loadChatBotData succeeds.
     */
    private fun onStartActivity() {
        activityId?.let {
            compositeDisposable.add(
                chatBotUseCase.sendStartActivityEvent(it, param.courseId)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe(
                        {
                            Log.d(TAG, "StartDiscussion Queued!")
                        },
                        { throwable ->
                            throwable.printStackTrace()
                        }
                    )
            )
        }
    }

    /**
     * Sends the draft of a final, accepted transcript. It is skipped if either the question or the
     * activity id is missing.
     */
    private fun sendDiscussionQuestionEvent(transcription: String, transcriptionResult: TranscriptionResult) {
        selectedTestQuestionData?.let { selectedQuestion ->
            val questionId = selectedQuestion.activityDataQuestionId
            activityId?.let {
                compositeDisposable.add(
                    chatBotUseCase.sendDiscussionQuestionDraftEvent(param.dialogId, param.courseId, it, questionId, transcription, transcriptionResult)
                        .observeOn(postExecutionThread.scheduler)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe(
                            {
                                Log.d(TAG, "DiscussionQuestionDraft Queued!")
                            },
                            { throwable ->
                                throwable.printStackTrace()
                            }
                        )
                )
            }
        }
    }

    /**
     * The end-of-recording event is sent only when the recorder's file exists on disk.
     */
    override fun onRecordingCompleted(file: File) {
        if (file.exists()) {
            sendWebSocketEndRecordingEvent()
        }
    }

    override fun onRecordingError(message: String) {
        Log.e("Recording Error", message)
    }

    /**
     * Each audio chunk is sent as its own socket call. If any send fails, the whole attempt is
     * torn down and the error UI is shown.
     */
    override fun onRecordingChunk(byteArray: ByteArray) {
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendFileBinary(byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {},
                    {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(it)
                    }
                )
        )
    }

    /**
     * The volume is truncated to an int, for example 42.9 becomes 42. postValue allows this
     * callback to run off the main thread.
     */
    override fun onVolumeChange(volume: Double) {
        volumeLiveData.postValue(volume.toInt())
    }

    /**
     * Drives the recording state machine. Connected leads to the start event, Validation decides
     * whether the recorder actually starts, EndSpeechSignal may stop it early, and Result delivers
     * partial or final text.
     */
    private fun observeResult() {
        resultStreamDisposable.add(
            discussionRecognitionWebSocketUseCase.observeResult()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        when (it) {
                            is Connected -> {
                                // The result listener is set again on each connection, not only in
                                // init.
                                speakAudioRecorderAdapter.setResultListener(this)
                                sendWebSocketStartRecordingEvent()
                            }
                            is Validation -> {
                                if (it.proceed) {
                                    // The countdown starts together with the recorder, so the
                                    // 60-second limit is counted from validation rather than from
                                    // the click.
                                    startRecordingTimeout()
                                    speakAudioRecorderAdapter.start()
                                    setTranscriptViewEvent(ChatBotInteractionView.Event.Recording)
                                    chatBotDataTranslatorUseCase.onUserTyping()
                                } else {
                                    releaseRecordingWebSocket()
                                    showError(ErrorState.GenericError)
                                    stopRecordingPerformanceTracking(errorMessage = "Failed Start Recording Event Validation.")
                                }
                            }
                            is EndSpeechSignal -> {
                                handleEndOfSpeech()
                            }
                            is Result -> onTranscriptionResultArrival(it)
                            else -> {}
                        }
                    }, {
                    it.printStackTrace()
                    releaseRecordingWebSocket()
                    showRecordingErrorUi(it)
                    // A NetworkException reports its status code and message. Any other throwable
                    // reports 0 and its message, or an empty string when that is null.
                    val details: Int
                    val errorMessage: String
                    if (it is NetworkException) {
                        details = it.statusCode
                        errorMessage = it.errorMessage!!
                    } else {
                        details = 0
                        errorMessage = it.message ?: ""
                    }
                    stopRecordingPerformanceTracking(details, errorMessage)
                }
                )
        )
    }

    /**
     * Stops recording on the server's end-of-speech signal only when the knob is on and the
     * recorder is still running. It starts the same performance timer as a manual stop.
     */
    private fun handleEndOfSpeech() {
        if (isEndOfSpeechEnabled && speakAudioRecorderAdapter.isRecording()) {
            startRecordingPerformanceTracking()
            stopRecord()
        }
    }

    /**
     * Partial results only update the transcript. A final result also disconnects the socket,
     * shows the warning for codes 2 or 6, and then either moves to editing or shows the rejection
     * as an error.
     */
    private fun onTranscriptionResultArrival(result: Result) {
        val transcriptionResult = result.result as TranscriptionResult
        val isFinal = result.final
        Log.d(TAG, "Transcript: ${transcriptionResult.accountId} $isFinal  ${transcriptionResult.transcribedText}")
        transcriptionResult.transcribedText?.let {
            transcriptLiveData.postValue(ChatBotInteractionView.Transcript(it, isFinal))
        }
        if (isFinal) {
            val transcriptionStatus = transcriptionResult.warningCode
            // The socket is disconnected on every final result, whether it was accepted or
            // rejected.
            discussionRecognitionWebSocketUseCase.disconnect()
            if (transcriptionStatus == 2 || transcriptionStatus == 6) {
                chatBotDataTranslatorUseCase.showWarning(transcriptionStatus)
            }
            if (!transcriptionResult.rejected) {
                latestTranscriptionResult = transcriptionResult
                // After an accepted final result the result stream is cleared, so no later socket
                // event can change the state of the transcript being edited.
                resultStreamDisposable.clear()
                setTranscriptViewEvent(ChatBotInteractionView.Event.Editing(transcriptionResult.audioUrl))
                sendDiscussionQuestionEvent(transcriptionResult.transcribedText ?: "", transcriptionResult)
            } else {
                chatBotDataTranslatorUseCase.onError()
                showError(ErrorState.RecordingError(transcriptionResult.rejectionCode))
            }
            println("ChatBotViewModel onTranscriptionResultArrival tracking")
            // Ends the recording timer with the result status, warning code and rejection code.
            // Calls for errors use -1 as the default for both codes.
            stopRecordingPerformanceTracking(
                details = transcriptionResult.status!!,
                recognitionWarningCode = transcriptionResult.warningCode,
                recognitionRejectionCode = transcriptionResult.rejectionCode
            )
        }
    }

    private fun showError(errorState: ErrorState) {
        errorLiveData.value = errorState
    }

    /**
     * Restores a draft as a final transcript and opens editing with its audio URL, just as an
     * accepted live result does.
     */
    private fun setLatestTranscriptionFromHistory(transcription: TranscriptionResult) {
        transcription.transcribedText?.let {
            transcriptLiveData.postValue(ChatBotInteractionView.Transcript(it, true))
        }
        latestTranscriptionResult = transcription
        setTranscriptViewEvent(ChatBotInteractionView.Event.Editing(transcription.audioUrl))
    }

    /**
     * Needs a selected question, an activity id and a latest transcript. onRecordingDone runs even
     * when the question text is null, but feedback is submitted only when that text exists.
     */
    fun onSubmitClick(correctedTranscription: String) {
        selectedTestQuestionData?.let { selectedQuestion ->
            val questionId = selectedQuestion.activityDataQuestionId
            activityId?.let { activityId ->
                latestTranscriptionResult?.let { result ->
                    chatBotDataTranslatorUseCase.onRecordingDone(correctedTranscription, result.audioUrl ?: "")
                    selectedTestQuestionData?.question?.let { question ->
                        startFeedbackPerformanceTracking()
                        compositeDisposable.add(
                            chatBotUseCase.submitFeedback(param.dialogId, param.courseId, activityId, questionId, correctedTranscription, question, result)
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.scheduler)
                                .subscribe(
                                    {
                                        // On success the feedback is shown, the complete-activity
                                        // event is sent, and the feedback timer is stopped with
                                        // default values.
                                        chatBotDataTranslatorUseCase.onFeedbackArrival(it)
                                        sendCompletedEvent()
                                        stopFeedbackPerformanceTracking()
                                    },
                                    {
                                        it.printStackTrace()
                                        showRecordingErrorUi(it)
                                        val status: Int
                                        val errorMessage: String
                                        if (it is NetworkException) {
                                            status = it.statusCode
                                            errorMessage = it.errorMessage!!
                                        } else {
                                            status = 0
                                            errorMessage = it.message ?: ""
                                        }
                                        stopFeedbackPerformanceTracking(status, errorMessage)
                                        // On failure the translator gets the latest transcript
                                        // back, so it can offer it again.
                                        latestTranscriptionResult?.let {
                                            chatBotDataTranslatorUseCase.onFeedbackRetrievalError(it)
                                        }
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * elapsedSec is taken before stop(), so the time sent is what the running watch held at
     * submission.
     */
    private fun sendCompletedEvent() {
        activityId?.let {
            val elapsedSec = stopWatch.elapsedSec
            stopWatch.stop()
            compositeDisposable.add(
                chatBotUseCase.sendCompleteActivityEvent(param.dialogId, param.courseId, it, elapsedSec)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        {
                            Log.d(TAG, "CompleteDiscussion requested to be queued!")
                        },
                        { throwable ->
                            throwable.printStackTrace()
                        }
                    )
            )
        }
    }

    /**
     * A missing question id or activity id becomes 0L, and a missing question text becomes an
     * empty string. The start event is sent only when all three are present; otherwise the attempt
     * is released and GenericError is shown.
     */
    private fun sendWebSocketStartRecordingEvent() {
        val questionId = selectedTestQuestionData?.activityDataQuestionId ?: 0L
        val question = selectedTestQuestionData?.question ?: ""
        Log.d(TAG, "Question: $questionId $question")
        val activityId = activityId ?: 0L
        Log.d("StartRecord", "questionId: $questionId activityId: $activityId question: $question")
        if (questionId != 0L && question.orEmpty().isNotEmpty() && activityId != 0L) {
            webSocketDisposables.add(
                discussionRecognitionWebSocketUseCase.sendStartRecordingEvent(activityId, questionId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        {
                            Log.d("StartRecord", "sendWebSocketStartRecordingEvent: ")
                        },
                        {
                            Log.d("StartRecord", "error: ")
                            it.printStackTrace()
                            releaseRecordingWebSocket()
                            showRecordingErrorUi(it)
                        }
                    )
            )
        } else {
            releaseRecordingWebSocket()
            showError(ErrorState.GenericError)
        }
    }

    /**
     * Tells the recognizer that the audio is complete, which should lead to the final Result
     * handled in observeResult.
     */
    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Marks recording stopped, stops the recorder and cancels the countdown. It leaves the socket
     * open so the final result can still arrive.
     */
    private fun stopRecord() {
        setTranscriptViewEvent(ChatBotInteractionView.Event.RecordingStopped)
        speakAudioRecorderAdapter.stop()
        recordingTimeoutDisposable.clear()
    }

    /**
     * Cancels the result stream before the rest of the teardown, so events caused by stopping or
     * disconnecting are no longer handled.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
        stopRecord()
        speakAudioRecorderAdapter.release()
        discussionRecognitionWebSocketUseCase.disconnect()
    }

    private fun startFeedbackPerformanceTracking() {
        chatBotUseCase.startFeedbackPerformanceTracking()
    }

    /**
     * The defaults 0 and an empty string mark a successful feedback request.
     */
    private fun stopFeedbackPerformanceTracking(details: Int = 0, errorMessage: String = "") {
        chatBotUseCase.stopFeedbackPerformanceTracking(param.dialogId, param.courseId, activityId ?: 0, networkType, details, errorMessage)
    }

    private fun startRecordingPerformanceTracking() {
        chatBotUseCase.startRecordingPerformanceTracking()
    }

    /**
     * The activity id is 0 when chat data has not loaded yet.
     */
    private fun sendStartRecordingClickEvent() {
        chatBotUseCase.sendStartRecordingClickEvent(param.dialogId, param.courseId, activityId ?: 0, networkType)
    }

    /**
     * The defaults 0, an empty string and -1 for both recognition codes are used when no
     * recognition result exists, for example on a failed validation.
     */
    private fun stopRecordingPerformanceTracking(
        details: Int = 0,
        errorMessage: String = "",
        recognitionWarningCode: Int = -1,
        recognitionRejectionCode: Int = -1
    ) {
        chatBotUseCase.stopRecordingPerformanceTracking(param.dialogId, param.courseId, activityId ?: 0, networkType, details, errorMessage, recognitionWarningCode, recognitionRejectionCode)
    }

    companion object {
        var TAG: String? = ChatBotViewModel::class.simpleName
    }
}

/*
 * Drives a chatbot conversation screen by building a list of chat items and publishing a full
 * snapshot of that list after every change. start() either replays saved question progress as one
 * batch or runs a short scripted intro. Later calls from the screen (typing, recording, feedback,
 * warnings, "discuss more") each queue small RxJava chains on the computation scheduler. Each
 * chain adds items one at a time through the synchronized sendMessage, which also removes typing
 * indicators and video items as needed. Observers receive the list and any pending transcription
 * on the post-execution scheduler.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatBotDataTranslatorInteractor @Inject constructor(private val accountRepository: AccountRepository,
                                                          private val threadExecutorProvider: ThreadExecutorProvider,
                                                          private val postExecutionThread: PostExecutionThread) : ChatBotDataTranslatorUseCase {
    companion object {
        /**
         * Pause in milliseconds after each typing indicator, so the next message in a chain
         * appears one second after the indicator.
         */
        private const val DELAY_IN_MS = 1000L
    }

    /**
     * Set by start(); any method that reads it (question lists, history, video URL) throws if
     * called before start().
     */
    private lateinit var chatBotData: ChatBotData

    /**
     * Cached after the first repository lookup so later intro items reuse the same account without
     * another query.
     */
    private var account: AccountEntity? = null
    /**
     * PublishSubject keeps no history, so an observer that subscribes late gets only snapshots
     * emitted after it subscribed.
     */
    private val chatEmitter: PublishSubject<List<ChatItem>> = PublishSubject.create()
    private val unSubmittedTranscriptionEmitter: PublishSubject<TranscriptionResult> = PublishSubject.create()
    private val chatItems: MutableList<ChatItem> = mutableListOf()

    /**
     * An empty progress list means no question has been worked on yet, so the scripted intro runs
     * instead of the history replay.
     */
    override fun start(chatBotData: ChatBotData) {
        this.chatBotData = chatBotData

        if (chatBotData.chatBotQuestionProgressDataList.isEmpty()) {
            // Question selection is enabled at the start only for the CUSTOM variant.
            startNoHistory(chatBotData.variant == ChatBotVariant.CUSTOM)
        } else {
            buildChatHistory()
        }
    }

    /**
     * After onComplete the subjects ignore further onNext calls, so chains still running after
     * cleanup emit nothing.
     */
    override fun cleanup() {
        chatEmitter.onComplete()
        unSubmittedTranscriptionEmitter.onComplete()
    }

    override fun observeChatItems(): Observable<List<ChatItem>> = chatEmitter
            .observeOn(postExecutionThread.scheduler)

    override fun observeUnSubmittedTranscription(): Observable<TranscriptionResult> = unSubmittedTranscriptionEmitter
            .observeOn(postExecutionThread.scheduler)

    override fun onUserTyping() {
        createTypingCompletable(ChatItem.ChatType.USER_TYPING)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun onRecordingDone(transcript: String, audioUrl: String) {
        createRecordingChatItem(transcript, audioUrl)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun showWarning(warningCode: Int) {
        Completable
                .fromCallable { sendMessage(WarningChatItem(warningCode)) }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    override fun onError() {
        removeTyping()
    }

    /**
     * Each BOT_TYPING step shows an indicator and waits one second; the next message removes it.
     * The words step adds its own extra pause only when there are words.
     */
    override fun onFeedbackArrival(speechFeedbackData: SpeechFeedbackData) {
        createTypingCompletable(ChatItem.ChatType.BOT_TYPING)
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.GOOD_JOB))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendWordsItem(speechFeedbackData.words))
                .andThen(sendNativenessItem(speechFeedbackData.syllablesPerSecond))
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.MIMI_CELEBRATION))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendNextActionItem())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * Answers the user's "talk more" request and then offers the question list again, with
     * selection allowed and this session's picks used to choose the preselected question.
     */
    override fun discussMore(sessionSelectedQuestionIds: List<Long>) {
        createUserMessageChatItem()
                .andThen(createBotTalkMoreAnswerChatItem())
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendQuestionChatItem(true, sessionSelectedQuestionIds))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }

    /**
     * Drops the last item, normally the recording shown for the failed attempt; throws if the list
     * is empty. The transcription is not added to the chat but republished to the
     * unsubmitted-transcription observers.
     */
    @Synchronized
    override fun onFeedbackRetrievalError(lastTranscriptionResult: TranscriptionResult) {
        chatItems.removeLast()
        sendMessages(listOf(TranscriptionHistory(lastTranscriptionResult)))
    }

    /**
     * Central entry for single items: it removes stale indicators, then appends the item and emits
     * a copy so observers never share the mutable list.
     */
    @Synchronized
    private fun sendMessage(item: ChatItem) {
        // Any real message or user indicator clears pending bot-typing indicators; a new bot
        // indicator leaves existing ones alone.
        if (item.type != ChatItem.ChatType.BOT_TYPING) {
            chatItems.removeAll { it.type == ChatItem.ChatType.BOT_TYPING }
        }

        // At most one user-typing indicator remains: a new one replaces the old one, and any other
        // item removes it.
        if (item.type == ChatItem.ChatType.USER_TYPING) {
            if (chatItems.any { it.type == ChatItem.ChatType.USER_TYPING }) {
                chatItems.removeAll { it.type == ChatItem.ChatType.USER_TYPING }
            }
        } else {
            chatItems.removeAll { it.type == ChatItem.ChatType.USER_TYPING }
        }

        // Once the user starts typing, earlier question lists can no longer be chosen from. The
        // cast relies on every QUESTIONS item being a QuestionChatItem.
        if (item.type == ChatItem.ChatType.USER_TYPING) {
            chatItems.forEach {
                if (it.type == ChatItem.ChatType.QUESTIONS) {
                    (it as QuestionChatItem).allowSelection = false
                }
            }
        }

        // The video player is only shown until the next-action prompt arrives.
        if (item.type == ChatItem.ChatType.NEXT_ACTION) {
            chatItems.removeAll { it.type == ChatItem.ChatType.VIDEO_PLAYER }
        }

        chatItems.add(item)
        chatEmitter.onNext(chatItems.toList())
    }

    /**
     * Emits only when something was removed. Because of the short-circuit, user-typing items are
     * checked only when no bot-typing item was removed.
     */
    @Synchronized
    private fun removeTyping() {
        if (chatItems.removeAll { it.type == ChatItem.ChatType.BOT_TYPING }
                || chatItems.removeAll { it.type == ChatItem.ChatType.USER_TYPING }) {
            chatEmitter.onNext(chatItems.toList())
        }
    }

    /**
     * The parameter shadows the field: this.chatItems is the shared list, while the bare name
     * below refers to the incoming batch.
     */
    @Synchronized
    private fun sendMessages(chatItems: List<ChatItem>) {
        this.chatItems.addAll(chatItems)
        this.chatItems.removeAll { it.type == ChatItem.ChatType.TRANSCRIPT_HISTORY }
        chatEmitter.onNext(this.chatItems.toList())

        //Transcription history items are not shown in the chat; the last one of the batch
        //is emitted as the unsubmitted transcription instead
        chatItems.lastOrNull { it.type == ChatItem.ChatType.TRANSCRIPT_HISTORY }
                ?.let { unSubmittedTranscriptionEmitter.onNext((it as TranscriptionHistory).result) }
    }

    /**
     * Rebuilds the whole conversation from saved progress and sends it as one batch, with no
     * typing pauses.
     */
    private fun buildChatHistory(): Unit {
        getActiveAccount()
                .flatMapCompletable { account ->
                    Completable.fromCallable {
                        // After reversal, the element that was first in the stored list is handled
                        // last. sendQuestionChatItem falls back to that same first element.
                        val chatBotQuestionProgressDataList = chatBotData.chatBotQuestionProgressDataList.reversed()
                        val questions = chatBotData.questions

                        val sendList = mutableListOf<ChatItem>()

                        // Keeps the first space-separated token, e.g. "Ana Maria Lopez" gives
                        // "Ana"; a name without spaces is kept whole.
                        val accountName = account.name.split(" ")[0]
                        val introChatItem = IntroChatItem(accountName)
                        sendList.add(introChatItem)
                        val typingQuestionsIntro = ChatItem(ChatItem.ChatType.LETS_CHAT)
                        sendList.add(typingQuestionsIntro)

                        chatBotQuestionProgressDataList.forEachIndexed { index, questionItem ->
                            val lastIndex = index == chatBotQuestionProgressDataList.size - 1

                            //Add questions
                            val ids = questions.map {
                                // The flag is true only for the question this progress entry
                                // refers to.
                                ChatQuestionData(questionItem.questionId == it.activityDataQuestionId, it)
                            }

                            // Past question lists are replayed with selection disabled.
                            val chatItem = QuestionChatItem(false, ids)
                            sendList.add(chatItem)

                            //Send congrats messages
                            val speechFeedbackData = questionItem.speechFeedbackData
                            // Feedback present means the entry was completed, so its recording and
                            // the full feedback sequence are replayed in the same order as
                            // onFeedbackArrival.
                            if (speechFeedbackData != null) {
                                //Add recording
                                val recordingChatItem = RecordingChatItem(questionItem.userCorrected, questionItem.audioUrl)
                                sendList.add(recordingChatItem)

                                val typingMessageItem = ChatItem(ChatItem.ChatType.GOOD_JOB)
                                sendList.add(typingMessageItem)

                                if (speechFeedbackData.words.isNotEmpty()) {
                                    val wordsItem = WordsChatItem(speechFeedbackData.words)
                                    sendList.add(wordsItem)
                                }

                                val nativeness = NativenessItem(speechFeedbackData.syllablesPerSecond)
                                sendList.add(nativeness)

                                val typingMentionsNativeItem = ChatItem(ChatItem.ChatType.MIMI_CELEBRATION)
                                sendList.add(typingMentionsNativeItem)

                                //Next action item
                                val nextActionItem = NextActionItem()
                                sendList.add(nextActionItem)

                                // The "talk more" exchange is inserted between entries but not
                                // after the last one, where the next question list would come.
                                if (!lastIndex) {
                                    sendList.add(UserMessageChatItem())
                                    sendList.add(BotTalkMoreAnswerChatItem())
                                }
                            }

                            //Add video item for the custom variant
                            if (chatBotData.variant == ChatBotVariant.CUSTOM && lastIndex && questionItem.speechFeedbackData == null && questionItem.transcriptionResult != null) {
                                val videoItem = VideoPlayerItem(chatBotData.videoUrl)
                                sendList.add(videoItem)
                            }

                            //Add transcription
                            questionItem.transcriptionResult?.let {
                                // These items are removed again by sendMessages; only the last one
                                // becomes the unsubmitted transcription.
                                val transcriptionHistory = TranscriptionHistory(it)
                                sendList.add(transcriptionHistory)
                            }
                        }

                        sendMessages(sendList)
                    }
                }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe({}, { removeTyping() })
    }

    private fun startNoHistory(allowQuestionSelection: Boolean): Unit {
        createTypingCompletable(ChatItem.ChatType.BOT_TYPING)
                .andThen(sendIntroChatItem())
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(Completable.fromCallable {
                    sendMessage(ChatItem(ChatItem.ChatType.LETS_CHAT))
                })
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
                .andThen(sendQuestionChatItem(allowQuestionSelection))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe({}, { removeTyping() })
    }

    /**
     * The item is sent when the chain reaches this step; delay holds back only the completion
     * signal, so the next step starts one second later.
     */
    private fun createTypingCompletable(type: ChatItem.ChatType): Completable = Completable
            .fromCallable {
                sendMessage(ChatItem(type))
            }
            .delay(DELAY_IN_MS, TimeUnit.MILLISECONDS)

    private fun createRecordingChatItem(transcript: String, audioUrl: String): Completable = Completable
            .fromCallable {
                sendMessage(RecordingChatItem(transcript, audioUrl))
            }

    private fun createUserMessageChatItem(): Completable = Completable
            .fromCallable {
                sendMessage(UserMessageChatItem())
            }

    private fun createBotTalkMoreAnswerChatItem(): Completable = Completable
            .fromCallable {
                sendMessage(BotTalkMoreAnswerChatItem())
            }

    /**
     * Defers the account lookup until subscription, so the intro is sent after the preceding
     * typing pause.
     */
    private fun sendIntroChatItem(): Completable = getActiveAccount()
            .flatMapCompletable {
                Completable.fromCallable {
                    val accountName = it.name.split(" ")[0]
                    val introChatItem = IntroChatItem(accountName)
                    sendMessage(introChatItem)
                }
            }

    /**
     * Starts with no question preselected, then marks exactly one, or none if no candidate is
     * found.
     */
    private fun sendQuestionChatItem(allowQuestionSelection: Boolean,
                                     sessionSelectedQuestionIds: List<Long> = emptyList()): Completable = Completable
            .fromCallable {
                val questions = chatBotData.questions

                val ids = questions.map {
                    ChatQuestionData(false, it)
                }

                val chatBotQuestionProgressDataList = chatBotData.chatBotQuestionProgressDataList

                // Picks the first question that is neither in saved progress nor chosen this
                // session.
                val firstUnselected = ids.firstOrNull { it -> !chatBotQuestionProgressDataList.any { informed -> informed.questionId == it.question.activityDataQuestionId } && !sessionSelectedQuestionIds.contains(it.question.activityDataQuestionId) }
                if (firstUnselected != null) {
                    firstUnselected.preselect = true
                } else {
                    // If every question is taken, the choice moves to the one after the most
                    // recent pick: the last session id, else the first progress entry.
                    var selectedQuestionId = -1L
                    if (sessionSelectedQuestionIds.isNotEmpty()) {
                        selectedQuestionId = sessionSelectedQuestionIds.last()
                    } else if (chatBotQuestionProgressDataList.isNotEmpty()) {
                        selectedQuestionId = chatBotQuestionProgressDataList.first().questionId
                    }

                    // Example: questions with ids 10, 20, 30 and last pick 20 give index 1, so 30
                    // is preselected; a last pick of 30 wraps to 10. An id of -1 or an unknown id
                    // gives -1 and nothing is preselected.
                    val selectedQuestionIndex = ids.indexOfFirst { it -> it.question.activityDataQuestionId == selectedQuestionId }
                    if (selectedQuestionIndex != -1) {
                        if (selectedQuestionIndex == ids.size - 1) {
                            ids[0].preselect = true
                        } else {
                            ids[selectedQuestionIndex + 1].preselect = true
                        }
                    }
                }
                sendMessage(QuestionChatItem(allowQuestionSelection, ids))
                // In the CUSTOM variant every question list is followed by the video item.
                if (chatBotData.variant == ChatBotVariant.CUSTOM) {
                    val videoItem = VideoPlayerItem(chatBotData.videoUrl)
                    sendMessage(videoItem)
                }
            }

    /**
     * An empty word list skips both the item and its extra typing pause.
     */
    private fun sendWordsItem(words: List<SpeechFeedbackData.Word>): Completable = if (words.isNotEmpty()) {
        Completable
                .fromCallable {
                    sendMessage(WordsChatItem(words))
                }
                .andThen(createTypingCompletable(ChatItem.ChatType.BOT_TYPING))
    } else {
        Completable.complete()
    }

    private fun sendNativenessItem(syllablePerSecond: Double): Completable = Completable
            .fromCallable {
                sendMessage(NativenessItem(syllablePerSecond))
            }

    private fun sendNextActionItem(): Completable = Completable
            .fromCallable {
                sendMessage(NextActionItem())
            }

    /**
     * Returns the cached account immediately; otherwise queries the repository and caches the
     * emitted account as a side effect.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = account
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository.getActiveAccount()
                    .toObservable()
                    .doOnNext {
                        this.account = it
                    }
        }
    }
}

/*
 * Queues progress events locally for the active account and flushes them to the server in batches,
 * deleting each event once sending it succeeds. queueEvent stores a PENDING event. flushEvents
 * pulls batches through getEvents and sends each one through sendEvents, which routes failures to
 * httpErrorCodeHandler. That handler either retries with backoff through sendEventWRetry or, for a
 * ProgressEventException, reads a JSON array of per-index errors and deletes, re-sends or marks
 * each event ERROR with a retry strategy. The active account is cached in a field and reused by
 * every query, and after a flush, errored events with strategy NONE or PER_FLUSH are reset to
 * PENDING.
 */
package com.galteren.android.progress.event.lib.domain.event

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import com.galteren.android.core.lib.enums.EventRetryStrategy
import com.galteren.android.core.lib.enums.EventStatus
import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.JsonArray
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.pow

class ProgressEventInteractor @Inject constructor(
    private val progressEventRepository: ProgressEventRepository,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : ProgressEventUseCase {
    /**
     * Values of the optional "exceptionKey" field in each entry of the JSON error array that
     * handleHTTP405Error parses.
     */
    private enum class ExceptionKey(val value: String) {
        EVENT_BAD("EVENT_BAD"),
        EVENT_RETRY("EVENT_RETRY"),
        EVENT_UNKNOWN("EVENT_UNKNOWN");

        companion object {
            /**
             * Matching ignores case. An unknown key gives null, and the caller marks that event
             * as errored.
             */
            fun parseString(key: String): ExceptionKey? {
                return when {
                    key.equals(EVENT_BAD.value, ignoreCase = true) -> EVENT_BAD
                    key.equals(EVENT_RETRY.value, ignoreCase = true) -> EVENT_RETRY
                    key.equals(EVENT_UNKNOWN.value, ignoreCase = true) -> EVENT_UNKNOWN
                    else -> null
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the limit to the repository query, so one flush pass sends at most this many
         * events at a time.
         */
        private const val BATCH_SIZE = 10
        /**
         * sendEventWRetry treats this as total attempts: 4 means one send plus 3 retries.
         */
        private const val EVENT_RETRY_MAX_RETRY = 4
        private const val EVENT_UNKNOWN_MAX_RETRY = 2
    }

    /**
     * Holds every subscription this class starts.
     */
    private var compositeDisposable =
        CompositeDisposable()
    /**
     * Filled on the first successful account load and reused by all later getActiveAccount calls.
     */
    private var account: AccountEntity? = null
    /**
     * Set only by the flush error callback for an UnauthorizedException, and reset at the start of
     * each flush.
     */
    private var fatalException: Exception? = null

    /**
     * New events always start PENDING with retry strategy NONE, so a later flush picks them up.
     * The work runs on the io scheduler, so this returns before the event is stored.
     */
    override fun queueEvent(payload: String) {
        compositeDisposable.add(
            getActiveAccount()
                .flatMapCompletable { account ->
                    progressEventRepository.queueEvent(
                        ProgressEventEntity(
                            accountId = account.accountId,
                            status = EventStatus.PENDING.id,
                            retryStrategy = EventRetryStrategy.NONE.id,
                            payload = payload,
                        )
                    )
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                    { println("ProgressEvent: Event queued!") },
                    { t ->
                        t.printStackTrace()
                    }
                )
        )
    }

    /**
     * Blocking call! Don't call directly from the ui thread.
     */
    override fun flushEvents() {
        println("ProgressEvent: flushEvents Called! ${hashCode()}")
        // Locks on this instance, so concurrent flushes on the same interactor run one after
        // another.
        synchronized(this) {
            println("ProgressEvent: Started Event Flush!")
            // getEvents swallows load errors and returns an empty list, so a failed load looks the
            // same as nothing to flush.
            var events = getEvents()
            // Set from the error callback, so it needs a holder that the lambda can change.
            var haveExhaustedAllEvents = AtomicBoolean()
            haveExhaustedAllEvents.set(false)
            fatalException = null
            println("ProgressEvent: Events size: ${events.size}")
            if (events.isNotEmpty()) {
                do {
                    compositeDisposable.add(
                        sendEvents(events)
                            .subscribeOn(threadExecutorProvider.trampoline())
                            .subscribe(
                                { println("ProgressEvent: Flush Finished!") },
                                { t1 ->
                                    println("ProgressEvent: Flushing stopped! Unhandled Error Encountered!")
                                    // Any error reaching this callback ends the loop, leaving the
                                    // remaining batches for a later flush.
                                    haveExhaustedAllEvents.set(true)
                                    t1.printStackTrace()
                                    if (t1 is UnauthorizedException) {//The account is logged out!
                                        fatalException = t1
                                    }
                                }
                            )
                    )
                    // Read right after subscribe returns, so it only catches an error delivered
                    // during that call. Throwing here aborts the flush and skips the reset of
                    // retriable events.
                    fatalException?.let { throw it }
                    if (!haveExhaustedAllEvents.get()) {
                        // Each pass queries again instead of paging, because sent or bad events
                        // were deleted and others may have changed status.
                        events = getEvents()
                        println("ProgressEvent: Next batch ${events.size}")
                        if (events.isEmpty()) {
                            haveExhaustedAllEvents.set(true)
                        }
                    }
                } while (!haveExhaustedAllEvents.get())
                // Runs only when at least one batch was loaded at the start of the flush.
                markRetriableEventsWithinTheSessionAsPending()
            }
        }
    }

    /**
     * Returns ERROR events with strategy NONE or PER_FLUSH to PENDING so the next flush sends them
     * again. PER_SESSION events stay ERROR.
     */
    private fun markRetriableEventsWithinTheSessionAsPending() {
        this.compositeDisposable.add(
            this.getActiveAccount().flatMapSingle { a ->
                this.progressEventRepository.getEvents(
                    a.accountId,
                    EventStatus.ERROR.id,
                    listOf(EventRetryStrategy.NONE.id, EventRetryStrategy.PER_FLUSH.id)
                )
            }
                .map { events ->
                    events.map {
                        it.status = EventStatus.PENDING.id
                        it
                    }
                }
                .flatMapCompletable { events ->
                    this.progressEventRepository.updateEvents(events)
                }
                .subscribe(
                    {
                    },
                    Throwable::printStackTrace
                )
        )
    }

    /**
     * Returns the cached account, or loads the active account and caches it.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        // The cached account is returned without touching the repository.
        return account?.let {
            Observable.just(it)
        } ?: this.accountRepository.getActiveAccount().toObservable().doOnNext { account = it }
    }

    /**
     * The events are deleted only after the send completes, so a failed send leaves them stored.
     * retryExhausted starts as false, which lets the handler still retry.
     */
    private fun sendEvents(events: List<ProgressEventEntity>): Completable {
        return progressEventRepository.sendEvents(events)
            .andThen(progressEventRepository.deleteEvents(events))
            .onErrorResumeNext { t -> httpErrorCodeHandler(events, t, false) }
    }

    private fun getEvents(): List<ProgressEventEntity> {
        return getActiveAccount().flatMapSingle { a ->
            progressEventRepository.getEvents(
                a.accountId, BATCH_SIZE
            )
        }.onErrorReturn { t ->
            t.printStackTrace()
            // A failure to load is logged and treated as an empty batch.
            listOf()
        }.blockingFirst()
    }

    /**
     * Events are matched to error entries by their position in the list. For example, with events
     * [A, B, C] and the array [{"index":1,"exceptionKey":"EVENT_RETRY"}], A and C are deleted, and
     * B is marked ERROR and re-sent with backoff.
     */
    private fun handleHTTP405Error(
        events: List<ProgressEventEntity>,
        progressEventException: ProgressEventException,
        forceDeleteBadEvents: Boolean
    ): Completable {
        val eventToResendRetry = arrayListOf<ProgressEventEntity>()
        val eventToResendUnknown = arrayListOf<ProgressEventEntity>()
        val json = Gson().fromJson(
            progressEventException.errorMessage,
            JsonArray::class.java
        )
        events.forEachIndexed { i, e ->
            if (isIndexInError(i, json)) {
                when (getExceptionKey(i, json)) {
                    ExceptionKey.EVENT_BAD -> {
                        // Events the server rejects as bad are dropped for good.
                        progressEventRepository.deleteEvent(e).blockingAwait()
                    }
                    ExceptionKey.EVENT_RETRY -> {
                        // After retries are used up, the event is not resent here; its strategy
                        // decides when a later flush tries again.
                        if (forceDeleteBadEvents) {
                            e.retryStrategy = EventRetryStrategy.PER_FLUSH.id
                        } else {
                            eventToResendRetry.add(e)
                        }
                        setErrorStatus(e)
                    }
                    ExceptionKey.EVENT_UNKNOWN -> {
                        if (forceDeleteBadEvents) {
                            e.retryStrategy = EventRetryStrategy.PER_SESSION.id
                        } else {
                            eventToResendUnknown.add(e)
                        }
                        setErrorStatus(e)
                    }
                    else -> {
                        // A missing or unrecognised key marks the event ERROR and leaves its retry
                        // strategy unchanged.
                        setErrorStatus(e)
                    }
                }
            } else {
                // An index missing from the error array means the server accepted that event, so
                // it is removed locally.
                progressEventRepository.deleteEvent(e).blockingAwait()
            }
        }
        return if (forceDeleteBadEvents) {
            // With retries used up, the original exception is passed on after the per-event
            // bookkeeping.
            Completable.error(progressEventException)
        } else if (eventToResendRetry.isEmpty() && eventToResendUnknown.isEmpty()) {
            Completable.complete()
        } else {
            createRetryCompletable(eventToResendRetry, eventToResendUnknown)
        }
    }

    /**
     * The unknown group runs first, then the retry group, each after a 2 second timer. Any failure
     * in the unknown group is swallowed, so the retry group still runs.
     */
    private fun createRetryCompletable(
        eventToResendRetry: ArrayList<ProgressEventEntity>,
        eventToResendUnknown: ArrayList<ProgressEventEntity>
    ): Completable {
        val completableList = arrayListOf<Completable>()
        if (eventToResendUnknown.isNotEmpty()) {
            val completable1 = Completable.timer(
                2000L, TimeUnit.MILLISECONDS, threadExecutorProvider.trampoline()
            ).andThen(
                sendEventWRetry(eventToResendUnknown, EVENT_UNKNOWN_MAX_RETRY)
                    .onErrorResumeNext { t ->
                        println("ProgressEvent: Retry Exhausted! Event Unknown!")
                        // The final handling runs with retryExhausted true, and onErrorComplete
                        // keeps its error from stopping the flush.
                        httpErrorCodeHandler(eventToResendUnknown, t, true).onErrorComplete()
                    }
            )
            completableList.add(completable1)
        }
        if (eventToResendRetry.isNotEmpty()) {
            val completable2 = Completable.timer(
                2000L, TimeUnit.MILLISECONDS, threadExecutorProvider.trampoline()
            ).andThen(
                sendEventWRetry(eventToResendRetry, EVENT_RETRY_MAX_RETRY)
                    .onErrorResumeNext { t ->
                        println("ProgressEvent: Retry Exhausted! Event Retry!")
                        // Without onErrorComplete, a failure here reaches flushEvents and ends the
                        // flush loop.
                        httpErrorCodeHandler(eventToResendRetry, t, true)
                    }
            )
            completableList.add(completable2)
        }
        return Completable.concat(completableList)
    }

    /**
     * Writes the status at once with a blocking call, before any resend of the event.
     */
    private fun setErrorStatus(e: ProgressEventEntity) {
        e.status = EventStatus.ERROR.id
        progressEventRepository.updateEvents(listOf(e)).blockingAwait()
    }

    /**
     * Returns the key of the first entry whose index matches. It gives null when no entry matches
     * or the matching entry has no key.
     */
    private fun getExceptionKey(index: Int, jsonArray: JsonArray): ExceptionKey? {
        for (i in jsonArray) {
            val o = i.asJsonObject
            // Every entry must carry an integer "index", or Gson's accessors throw.
            if (index == o["index"].asInt) {
                if (o.has("exceptionKey")) {
                    return ExceptionKey.parseString(o["exceptionKey"].asString)
                }
            }
        }
        return null
    }

    /**
     * Looks only at "index", so an entry without a key still counts as an error for that event.
     */
    private fun isIndexInError(index: Int, jsonArray: JsonArray): Boolean {
        for (i in jsonArray) {
            val o = i.asJsonObject
            if (index == o["index"].asInt) {
                return true
            }
        }
        return false
    }

    /**
     * The order of the branches decides which case applies. retryExhausted true skips both retry
     * branches, so only a ProgressEventException is handled further and any other error is passed
     * on.
     */
    private fun httpErrorCodeHandler(
        events: List<ProgressEventEntity>,
        t: Throwable,
        retryExhausted: Boolean
    ): Completable {
        if (t is ProgressEventException) {
            return handleHTTP405Error(events, t, retryExhausted)
        } else if (!retryExhausted && t is InternalServerError) {
            // On an InternalServerError the events get 2 attempts. If those fail, they are stored
            // as ERROR with PER_SESSION and the error is swallowed, so the flush continues.
            return sendEventWRetry(events, EVENT_UNKNOWN_MAX_RETRY)
                .onErrorResumeNext {
                    progressEventRepository.updateEvents(
                        events.map { e ->
                            e.status = EventStatus.ERROR.id
                            e.retryStrategy = EventRetryStrategy.PER_SESSION.id
                            e
                        }
                    )
                }
        } else if (!retryExhausted && t is NetworkException && t.statusCode > 500) {
            return sendEventWRetry(events, EVENT_RETRY_MAX_RETRY)
                .onErrorResumeNext {
                    // After 4 failed attempts, the events are stored as ERROR with PER_FLUSH and
                    // the error is passed on, which stops the flush loop.
                    progressEventRepository.updateEvents(events.map { e ->
                        e.status = EventStatus.ERROR.id
                        e.retryStrategy = EventRetryStrategy.PER_FLUSH.id
                        e
                    }).andThen(Completable.error(it))
                }
        } else {
            // Other failures, such as an UnauthorizedException, are passed on unchanged.
            return Completable.error(t)
        }
    }

    /**
     * Each attempt resends the whole list and deletes it only after a successful send.
     */
    private fun sendEventWRetry(
        events: List<ProgressEventEntity>,
        maxRetry: Int
    ): Completable {
        return progressEventRepository.sendEvents(events)
            .andThen(progressEventRepository.deleteEvents(events))
            .retryWhen { errors ->
                val flowable = Flowable.range(2, maxRetry)
                errors.zipWith(flowable,
                    BiFunction<Throwable, Int, RetryData> { t: Throwable, retryCount: Int -> RetryData(t, retryCount) })
                    .flatMap<Any> { retryData ->
                        // Exponential backoff: 1.5^(retryCount + 1) seconds
                        val retryCount = retryData.retryCount
                        // toLong truncates the delay: count 2 waits 3 seconds, count 3 waits 5
                        // seconds and count 4 waits 7 seconds.
                        val delay = (1.5.pow(retryCount + 1)).toLong()
                        println(
                            "ProgressEvent: max $maxRetry retryCount: $retryCount Delay: $delay"
                        )
                        // This is true only for the last count in the range, which ends the
                        // retries with the latest error.
                        if (retryCount > maxRetry) {
                            return@flatMap Flowable.error(retryData.throwable)
                        }
                        // A timer on the trampoline scheduler blocks the calling thread for the
                        // delay, which is one reason flushEvents is blocking.
                        Flowable.timer(delay, TimeUnit.SECONDS, Schedulers.trampoline())
                            .flatMap { Flowable.just(retryData) }
                    }
            }
    }

    /**
     * Carries the error so it can be rethrown when the retries run out.
     */
    data class RetryData(var throwable: Throwable, var retryCount: Int)
}

/*
 * Funnels event tracking calls to one shared tracking strategy, and in its companion manages the
 * Instana agent's setup, screen names and user metadata. Every public instance method is
 * synchronized and asks getTrackingStrategy for the strategy. That method returns the same lazily
 * built InstanaStrategy whatever EventType is passed. recordEvent moves the permission check and
 * the recording onto the computation scheduler, and trackRecording holds each observer in a
 * companion-wide CompositeDisposable until it finishes. Screens set before the Instana instance is
 * enabled are queued and replayed once it becomes enabled.
 */
package com.galteren.android.monitoring

import android.app.Application
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.monitoring.config.EventType
import com.galteren.android.monitoring.config.TrackerConfig
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.strategy.InstanaStrategy
import com.galteren.android.monitoring.strategy.TrackingStrategy
import com.instana.android.Instana
import com.instana.android.core.InstanaConfig
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

class EventTracker @Inject constructor(
    private val config: TrackerConfig,
    private val threadExecutorProvider: ThreadExecutorProvider
) {

    @Synchronized
    fun setTrackerCredentials(credentials: TrackerCredentials, eventType: EventType = EventType.INSTANA) {
        // Credentials are passed on only for INSTANA; any other type is ignored.
        when (eventType) {
            EventType.INSTANA -> getTrackingStrategy(eventType).setCredential(credentials)
            else -> {} // do nothing
        }
    }

    @Synchronized
    fun upsertEvent(event: BaseEvent<*>): EventTracker {
        getTrackingStrategy(event.eventType).addEvent(event)

        return this
    }

    @Synchronized
    fun startEvent(identifier: String, eventType: EventType = EventType.INSTANA): EventTracker {

        // A running event is reset before it is started again, so a repeated start begins fresh
        // instead of being ignored; resetEvent returns the strategy, which allows the chained
        // start.
        if (!isEventRunning(identifier)) {
            getTrackingStrategy(eventType).startEvent(identifier)
        } else {
            //reset the existing running event
            getTrackingStrategy(eventType).resetEvent(identifier).startEvent(identifier)
        }
        return this
    }

    @Synchronized
    fun startEvent(event: BaseEvent<*>): EventTracker {
        // The event is added before it is started so the strategy has its data when it starts; in
        // the running case the old entry is reset first.
        if (!isEventRunning(event.identifier)) {
            getTrackingStrategy(event.eventType)
                .addEvent(event)
                .startEvent(event.identifier)
        } else {
            getTrackingStrategy(event.eventType)
                .resetEvent(event.identifier)
                .addEvent(event)
                .startEvent(event.identifier)
        }
        return this
    }

    @Synchronized
    fun stopEvent(identifier: String, eventType: EventType = EventType.INSTANA): EventTracker {
        getTrackingStrategy(eventType).stopEvent(identifier)
        return this
    }

    @Synchronized
    fun recordEvent(identifier: String, eventType: EventType = EventType.INSTANA) {
        println("Recording event with identifier: $identifier")

        // The lock is held only while the work is scheduled; the check and the recording run later
        // on a computation thread, outside this lock.
        trackRecording(
            Completable.fromCallable {
                // blockingFirst holds the computation thread until the config emits; an error or
                // an empty source becomes an exception that reaches the observer's onError.
                val allowed: Boolean = config.allowEvent(identifier).blockingFirst()
                println("Event with identifier: $identifier is allowed? $allowed")
                if (allowed) {
                    getTrackingStrategy(eventType).recordEvent(identifier)
                }
            }.subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
        )
    }
    
    @Synchronized
    fun recordEvent(event: BaseEvent<*>, eventType: EventType = EventType.INSTANA) {
        trackRecording(
            Completable.fromCallable {
                val identifier: String = event.identifier
                val allowed: Boolean = config.allowEvent(identifier).blockingFirst()
                println("Event with identifier: $identifier is allowed? $allowed")
                if (allowed) {
                    // The strategy is chosen by the eventType argument, not by the event's own
                    // eventType.
                    getTrackingStrategy(eventType).record(event)
                }
            }.subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
        )
    }

    @Synchronized
    fun clearEvents(eventType: EventType = EventType.INSTANA): EventTracker {
        getTrackingStrategy(eventType).clearEvents()

        return this
    }

    @Synchronized
    fun size(eventType: EventType = EventType.INSTANA): Int {
        return getTrackingStrategy(eventType).size()
    }

    @Synchronized
    fun isEventRunning(identifier: String, eventType: EventType = EventType.INSTANA): Boolean {
        return getTrackingStrategy(eventType).isEventRunning(identifier)
    }

    @Synchronized
    fun isValidEvent(event: BaseEvent<*>): Boolean {
        return getTrackingStrategy(event.eventType).isValidEvent(event)
    }

    @Synchronized
    fun doesEventExist(identifier: String, eventType: EventType = EventType.INSTANA): Boolean {
        return getTrackingStrategy(eventType).doesEventExist(identifier)
    }

    @Synchronized
    fun removeEvent(identifier: String, eventType: EventType = EventType.INSTANA) {
        getTrackingStrategy(eventType).removeEvent(identifier)
    }

    @Synchronized
    fun getAttribute(identifier: String, key: String, eventType: EventType = EventType.INSTANA): Any? {
        return getTrackingStrategy(eventType).getAttribute(identifier, key)
    }

    private fun trackRecording(completable: Completable) {
        // Each observer removes itself from the shared container when it finishes, so the
        // container only holds recordings still in flight.
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() {
                disposables.delete(this)
            }

            // The failure is passed to the global RxJava error handler after the observer is
            // removed.
            override fun onError(e: Throwable) {
                disposables.delete(this)
                RxJavaPlugins.onError(e)
            }
        }
        // The observer is added before subscribing so that a completable that finishes at once can
        // still delete it, rather than staying in the container.
        disposables.add(observer)
        completable.subscribe(observer)
    }

    /**
     * Every EventType maps to the one Instana strategy.
     */
    private fun getTrackingStrategy(@Suppress("UNUSED_PARAMETER") strategy: EventType): TrackingStrategy {
        return instanaTracking
    }

    companion object {
        //static instance to avoid multiple instances of the same event tracker
        private val instanaInstance: InstanaInstanceManager = InstanaInstanceManager()
        fun getInstanaInstance() = instanaInstance

        /**
         * Built on first use and shared by all EventTracker instances; by default lazy
         * initialisation is synchronized.
         */
        private val instanaTracking: TrackingStrategy by lazy { InstanaStrategy() }

        private val disposables: CompositeDisposable = CompositeDisposable()

        /**
         * For example, "HomeFragment" becomes "Home" and is sent, or queued while disabled, but
         * "Fragment" becomes empty and is dropped. Types other than INSTANA are ignored after the
         * enabled check.
         */
        fun setScreen(screen: String, eventType: EventType = EventType.INSTANA) {
            val screenName = sanitizeScreenName(screen)

            if (screenName.isNotEmpty()) {
                if (instanaInstance.enabled.not()) {
                    // Memo it for later
                    instanaInstance.failedScreens.add(screenName)
                    println("Instana View Not Sent: $screenName")
                    return
                }

                println("Instana View: $screenName")
                when (eventType) {
                    EventType.INSTANA -> Instana.view = screenName
                    else -> {} // do nothing
                }
            }
        }

        private fun sanitizeScreenName(screen: String): String {
            // Every case-insensitive occurrence is removed anywhere in the name, so
            // "MainActivityFragment" becomes "Main".
            return screen.replace("fragment", "", ignoreCase = true)
                .replace("activity", "", ignoreCase = true)
        }

        class InstanaInstanceManager {
            var enabled: Boolean = false
                set(value) {
                    // The field is set before the replay so that the replayed setScreen calls see
                    // enabled and send the screens instead of queueing them again; this also stops
                    // the list changing while it is iterated.
                    field = value
                    if (value && failedScreens.isNotEmpty()) {
                        failedScreens.forEach {
                            // Replayed screens use the default INSTANA type.
                            setScreen(it)
                        }
                        failedScreens.clear()
                    }
                }
            val failedScreens: MutableList<String> = mutableListOf()

            /**
             * Setting up the agent does not change enabled, which must be set separately before
             * screens, attributes or user details are sent.
             */
            fun start(application: Application, reportingUrl: String, appKey: String) {
                Instana.setup(application, InstanaConfig(appKey, reportingUrl))
                println("Instana has been started with reportingUrl: $reportingUrl")
            }

            fun setAttribute(key: String, value: String) {
                // Unlike screens, attributes set while disabled are dropped, not queued.
                if (enabled) {
                    Instana.meta[key] = value
                }
            }

            fun setUserDetail(userId: Long, email: String, userName: String) {
                if (enabled) {
                    Instana.userId = userId.toString()
                    Instana.userEmail = email
                    Instana.userName = userName
                }
                // The values are read back from Instana, so while disabled this logs whatever the
                // agent held before.
                println(
                    "Instana userDetail userId: ${Instana.userId}, " +
                            "userEmail: ${Instana.userEmail}, " +
                            "userName: ${Instana.userName}"
                )
            }
        }
    }

}

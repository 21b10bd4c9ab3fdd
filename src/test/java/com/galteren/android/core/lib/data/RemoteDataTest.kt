package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.EventRetryStrategy
import com.galteren.android.core.lib.enums.EventStatus
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.host.Backend
import com.galteren.android.host.Client
import com.galteren.android.host.Client.offMain
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor
import com.galteren.android.root.injection.base.mainSubComponent
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    // One database serves the whole test run (GalteRenDatabase keeps its instance): tests clear what they count.
    private val graph = RuntimeEnvironment.getApplication().mainSubComponent()
    private val db = graph.provideGalteRenDatabase()
    private val eventDao = db.getProgressEventDao()

    /** Every stored progress event of the account, whatever its status. */
    private fun storedEvents(account: Long) = offMain {
        EventStatus.values().flatMap { eventDao.getEvents(account, it.id, EventRetryStrategy.values().map { s -> s.id }).blockingGet() }
    }

    private fun awaitStoredEvents(account: Long, count: Int) = Backend.await { storedEvents(account).size == count }

    @Test
    fun logsInWithEmailAndPasswordAndRefusesAWrongPassword() {
        val logins = graph.provideLoginRepository()
        offMain { logins.deactivateAllActiveLogin().blockingAwait() }
        val refused = runCatching { offMain { logins.login("yuki@example.com", "learn-english-2").blockingFirst() } }
        assertTrue(refused.exceptionOrNull() is AuthenticationException)

        val login = offMain { logins.login("yuki@example.com", "learn-english-1").blockingFirst() }
        assertEquals(1001L, login.accountId)
        assertTrue(AccessSession.isAuthenticated)
        // The OAuth tokens it got sign the next request, which the server answers only for a known token.
        offMain { graph.provideAccountRepository().refreshFeatures().blockingAwait() }
    }

    @Test
    fun flushesQueuedEventsAndLoadsTheProgressTheServerMadeOfThem() {
        val account = Client.signIn().accountId!!
        offMain { eventDao.deleteAll() }
        val events = graph.provideProgressEventUseCase()
        listOf(10201, 10202).forEach {
            events.queueEvent("""{"type":"DialogLineWatch","accountID":$account,"dialogLineID":$it,"activityID":10209,"activityTypeID":9}""")
        }
        events.queueEvent("""{"dialogLineID":10203,"activityID":10209}""") // no type: refused as EVENT_BAD, dropped
        awaitStoredEvents(account, 3)
        offMain { events.flushEvents() }
        assertEquals(0, storedEvents(account).size)

        val progress = offMain { graph.provideDialogProgressRepository().getDialogProgress(102, account).blockingFirst() }
        assertEquals(listOf(10201L, 10202L),
            progress.getActivityProgress(ActivityType.DIALOG_WATCH)!!.watchedLines.map { it.dialogLineId }.sorted())
    }

    @Test
    fun resendsRefusedEventsByTheirKeyAndKeepsWhatItGaveUpOn() {
        val account = Client.signIn().accountId!!
        // The backend replacement refuses only malformed events (EVENT_BAD); this store gives each event whose
        // payload names a key that refusal as many times as listed, as the real server does for its own reasons.
        val refusals = mutableMapOf("EVENT_RETRY" to 1, "EVENT_UNKNOWN" to 3)
        val posts = mutableListOf<List<String>>()
        val remote = object : CloudProgressEventDataStore {
            override fun postEvents(events: List<ProgressEventEntity>) = Completable.defer {
                posts.add(events.map { it.payload })
                val errors = events.mapIndexedNotNull { i, e ->
                    refusals[e.payload]?.takeIf { it > 0 }?.let { refusals[e.payload] = it - 1; """{"index":$i,"exceptionKey":"${e.payload}"}""" }
                }
                if (errors.isEmpty()) Completable.complete()
                else Completable.error(ProgressEventException(405, errors.joinToString(",", "[", "]"), Exception()))
            }
        }
        offMain { eventDao.deleteAll() }
        val interactor = ProgressEventInteractor(ProgressEventDataRepository(remote, db),
            graph.provideAccountRepository(), graph.provideThreadExecutorProvider())
        listOf("EVENT_RETRY", "EVENT_UNKNOWN", "{}").forEach { interactor.queueEvent(it) }
        awaitStoredEvents(account, 3)
        offMain { interactor.flushEvents() }

        // Sent once, then each refused one alone: the unknown one twice, the one to retry once more, accepted.
        assertEquals(listOf(listOf("EVENT_UNKNOWN"), listOf("EVENT_UNKNOWN"), listOf("EVENT_RETRY")), posts.drop(1))
        val left = storedEvents(account).single()
        assertEquals("EVENT_UNKNOWN", left.payload)
        assertEquals(EventStatus.ERROR.id, left.status)
        assertEquals(EventRetryStrategy.PER_SESSION.id, left.retryStrategy)
    }

    @Test
    fun paywallClosesAPaidDialogOnceTheMonthlyLimitOfOtherDialogsIsReached() {
        val account = Client.signIn().accountId!! // paywall on, limit 2, not unlimited
        val accounts = graph.provideAccountRepository()
        val tracks = graph.provideTrackSelectorRepository()
        val dialogOfTheDay = DialogOfTheDayInteractor(graph.provideDialogRepository(), accounts, tracks)
        val paywall = DialogPaywallInteractor(dialogOfTheDay, graph.provideFeatureKnobUseCase(), accounts,
            graph.providePaywallRepository(), graph.provideContentFacetRepository(), tracks, graph.provideThreadExecutorProvider())
        val clearHits = { offMain { db.openHelper.writableDatabase.delete("dialogPaywallHit", null, null) } }
        clearHits()
        offMain { paywall.updatePaywallData().blockingAwait() }
        val dialogs = listOf(101L, 102L, 103L) // 101 is free, the others are paid
        val track = offMain { tracks.getSelectedTrack(account).blockingFirst() }
        val today = dialogs.single { offMain { dialogOfTheDay.isDialogOfTheDay(it, track, "en").blockingGet() } }
        fun closed() = dialogs.map { offMain { paywall.isPaywallHit(it).blockingFirst() } }

        assertEquals(listOf(false, false, false), closed())
        offMain { dialogs.forEach { paywall.addToPaywallHit(it).blockingAwait() } }
        // Each dialog now has two hits on other dialogs; the dialog of the day stays open.
        assertEquals(dialogs.map { it != 101L && it != today }, closed())
        clearHits()
    }
}

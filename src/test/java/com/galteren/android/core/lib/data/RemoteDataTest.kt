/*
 * Robolectric tests of the data layer, run after Backend.start() has been called once for the
 * class. The sign-in and progress-event tests take repositories and the one database from the
 * app's injection graph, and they empty the event table themselves. The request-shape tests build
 * a bridge service whose interceptor records each request and answers it at once. They then check
 * the paths and query parameters. Blocking RxJava calls run inside offMain throughout.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.EventRetryStrategy
import com.galteren.android.core.lib.enums.EventStatus
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.host.Backend
import com.galteren.android.host.Client
import com.galteren.android.host.Client.offMain
import com.galteren.android.root.injection.base.mainSubComponent
import com.galteren.android.root.injection.dagger.module.NetworkModule
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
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
        // getEvents takes one status id and a list of retry strategy ids. Asking once per status
        // with every strategy and joining the lists therefore gathers all of the account's events;
        // blockingGet waits for each query.
        EventStatus.values().flatMap { eventDao.getEvents(account, it.id, EventRetryStrategy.values().map { s -> s.id }).blockingGet() }
    }

    /**
     * Polls until exactly count events are stored, so a test never reads the table before its
     * queued events have landed.
     */
    private fun awaitStoredEvents(account: Long, count: Int) = Backend.await { storedEvents(account).size == count }

    /** Requests the bridge service sent; each was answered at once with the body the test gave. */
    private val sent = mutableListOf<Request>()
    /**
     * The interceptor never calls proceed: it records the request and returns a 200 JSON response
     * holding body. JUnit makes a new instance per test method, so sent holds only the current
     * test's requests.
     */
    private fun bridge(body: String) = NetworkModule.provideBridgeService(OkHttpClient.Builder().addInterceptor {
        sent += it.request()
        Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(ResponseBody.create(MediaType.get("application/json"), body)).build()
    }.build(), NetworkModule.provideGson())
    /**
     * A plain OkHttpClient without the recording interceptor, so none of its requests show up in
     * sent.
     */
    private val reportCard = NetworkModule.provideReportCardService(OkHttpClient(), NetworkModule.provideGson())

    @Test
    fun logsInWithEmailAndPasswordAndRefusesAWrongPassword() {
        val logins = graph.provideLoginRepository()
        // Starts with no active login, so both the refusal and the sign-in are checked from a
        // signed-out state.
        offMain { logins.deactivateAllActiveLogin().blockingAwait() }
        // blockingFirst throws the error the login stream ends with; runCatching keeps that error
        // so its type can be checked.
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
        // The database is shared across tests, so the event table is emptied before anything is
        // counted.
        offMain { eventDao.deleteAll() }
        val events = graph.provideProgressEventUseCase()
        listOf(10201, 10202).forEach {
            events.queueEvent("""{"type":"DialogLineWatch","accountID":$account,"dialogLineID":$it,"activityID":10209,"activityTypeID":9}""")
        }
        events.queueEvent("""{"dialogLineID":10203,"activityID":10209}""") // no type: refused as EVENT_BAD, dropped
        // The comprehension quiz posts its answers under the watch activity.
        events.queueEvent("""{"type":"WatchComprehensionChoice","accountID":$account,"questionID":102401,"selectedAnswerID":1024012,"correct":true,"activityID":10209,"activityTypeID":40}""")
        // Four events are stored before the flush: both watches, the typeless event and the quiz
        // choice. The typeless one is refused only when it is sent.
        awaitStoredEvents(account, 4)
        offMain { events.flushEvents() }
        // Nothing is left after the flush: the accepted events and the refused, dropped one have
        // all left the queue.
        assertEquals(0, storedEvents(account).size)

        val progress = offMain { graph.provideDialogProgressRepository().getDialogProgress(102, account).blockingFirst() }
        val watch = progress.getActivityProgress(ActivityType.DIALOG_WATCH)!!
        assertEquals(listOf(10201L, 10202L), watch.watchedLines.map { it.dialogLineId }.sorted())
        assertEquals(listOf(102401L to 1024012L), watch.selectedAnswers.map { it.questionId to it.selectedAnswerId })
    }

    @Test
    fun resendsRefusedEventsByTheirKeyAndKeepsWhatItGaveUpOn() {
        val account = Client.signIn().accountId!!
        offMain { eventDao.deleteAll() }
        val events = graph.provideProgressEventUseCase()
        // The server refuses an event that names a refusal ("refuse") with that key, as many times as it says.
        val spoken = { line: Long, key: String, times: Int ->
            """{"type":"DialogLineSpeak","accountID":$account,"dialogLineID":$line,"activityID":10311,"activityTypeID":11,"refuse":"$key","times":$times}"""
        }
        val unknown = spoken(10304, "EVENT_UNKNOWN", 3)
        // Queued one by one, as each is stored on its own thread: the post leaves "{}" out, so it must come last for
        // the server's indices to name the stored events.
        listOf(spoken(10303, "EVENT_RETRY", 1), unknown, "{}").forEachIndexed { i, it -> events.queueEvent(it); awaitStoredEvents(account, i + 1) }
        offMain { events.flushEvents() }

        // Sent again, the one to retry is taken; the unknown one, refused on each of its resends, is kept for the next session.
        val left = storedEvents(account).single()
        assertEquals(unknown, left.payload)
        // An ERROR status with the PER_SESSION strategy is how the event is held for the next
        // session.
        assertEquals(EventStatus.ERROR.id, left.status)
        assertEquals(EventRetryStrategy.PER_SESSION.id, left.retryStrategy)
        val speak = offMain { graph.provideCloudDialogProgressDataStore().getDialogProgress(103, null).blockingFirst() }.activities.single { it.activityId == 10311L }
        assertEquals(listOf(10303L), speak.spokenDialogLines!!.map { it.dialogLineId })
    }

    @Test
    fun endsTheFlushWhenTheServerKeepsRefusingAnEventWithAKeyItDoesNotKnow() {
        val account = Client.signIn().accountId!!
        offMain { eventDao.deleteAll() }
        val events = graph.provideProgressEventUseCase()
        // A million refusals is more than the flush resends, so the server refuses the event every
        // time the test sends it.
        val refused = """{"type":"DialogLineSpeak","accountID":$account,"dialogLineID":10302,"activityID":10311,"activityTypeID":11,"refuse":"EVENT_LATER","times":1000000}"""
        events.queueEvent(refused)
        awaitStoredEvents(account, 1)
        offMain { events.flushEvents() }
        // Sent once, then kept for the next flush.
        val left = storedEvents(account).single()
        // Unlike EVENT_UNKNOWN in the test above, EVENT_LATER leaves the event PENDING with its
        // payload unchanged.
        assertEquals(listOf(refused, EventStatus.PENDING.id), listOf(left.payload, left.status))
        // Removes the still-pending event so it does not stay in the shared database for later
        // tests.
        offMain { eventDao.deleteAll() }
    }

    @Test
    fun aDialogListPageAsksForTheSortOrderItIsGiven() {
        // Built by hand so that its dialog store talks to the recording bridge, which answers with
        // an empty JSON array.
        val dialogs = DialogDataRepository(WsDialogStore(bridge("[]"), reportCard), db, SaveDialogTransaction(db), graph.provideThreadExecutorProvider())
        offMain { dialogs.getDialogsMacro(1001, listOf(1, 2), 0, 25, 5).blockingFirst() }
        // The 5 passed last must reach the sortBy query parameter unchanged.
        assertEquals("5", sent.single().url().queryParameter("sortBy"))
    }

    @Test
    fun classWordListSettingsAreAskedForUnderTheClassAndAccount() {
        // The path asserted below places 77 under class and 1001 under account, and 2 goes to
        // wordListTypeId.
        offMain { WsVocabBuilderDataStore(bridge("{}"), reportCard).getVocabBuilderClassAccountSettings(1001, 77, 2).blockingFirst() }
        assertEquals("/bridge/rest/identity/class/77/account/1001/vocabbuilder", sent.single().url().encodedPath())
        assertEquals("2", sent.single().url().queryParameter("wordListTypeId"))
    }

    @Test
    fun vocabBuilderSettingsGoUnderTheAccountTheyAreFor() {
        val bridge = bridge("{}")
        // One call goes through the bridge itself and one through the data store, so sent holds
        // two requests in call order.
        offMain { bridge.putVocabBuilderAccountSettings(emptyMap(), 1001, 2, VocabBuilderAccountSettingResponse()).blockingFirst() }
        offMain { WsVocabBuilderDataStore(bridge, reportCard).postVocabBuilderSettingsToGenerateQuiz(1001, VocabBuilderAccountSettingResponse(), 10).blockingFirst() }
        // The word list type 2 ends the settings path, while the quiz post names only account
        // 1001.
        assertEquals(listOf("/bridge/rest/identity/account/1001/vocabbuilder/wordlist/2", "/bridge/rest/content/quiz/account/1001"),
            sent.map { it.url().encodedPath() })
    }

    @Test
    fun aWordOfAListReadsItsDefaultsForKeysTheServerLeftOut() {
        // The single word in the answer carries only rank; every other key is absent.
        val words = offMain { WsVocabBuilderDataStore(bridge("""[{"rank":3}]"""), reportCard).getWords(2, "en", 0, 15).blockingFirst() }
        // A zero wordHeadId and an empty label are the values the word must read for the absent
        // keys.
        assertEquals(listOf(3, 0L, ""), words.single().let { listOf(it.rank, it.word.wordHeadId, it.label) })
    }
}

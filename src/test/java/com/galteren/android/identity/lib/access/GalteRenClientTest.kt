/*
 * Exercises GalteRenClient end to end against the local server: sign-in, dialog and progress
 * reads, saving watch progress, account language, logout and the monitoring calls the launcher
 * makes. The backend and its data last for the whole run, so tests pick distinct dialogs or users
 * and restore what they change. Blocking library calls go through Client.offMain so the main
 * looper keeps running. Recorded monitoring state is shared across tests, so each monitoring test
 * resets it first.
 */
package com.galteren.android.identity.lib.access

import android.widget.TextView
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.SupportedLanguage
import com.galteren.android.host.Backend
import com.galteren.android.host.Client
import com.galteren.android.host.Client.offMain
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.player.module.R
import com.galteren.android.root.injection.base.mainSubComponent
import com.instana.android.Instana
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class GalteRenClientTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's dependency graph gives tests the same repositories the client uses, to seed or
     * read state underneath it.
     */
    private val graph = app.mainSubComponent()

    @Test
    fun theLauncherGivesMonitoringTheScreensTheUserAndOneVideoLoadPerDialogWhenTheKnobIsOn() {
        forgetMonitoring()
        // This data-set user has the monitoring knob on, unlike the default user in the knob-off
        // test.
        val sora = Backend.jwt("sora@example.com", "learn-english-3")
        val loads = { Instana.events.filter { it.meta["metricCategory"] == InstanaEventMetricCategory.VIDEO_DETAIL.toString() } }
        // The next video is picked once this one has loaded: a load ends the timing the last pick started.
        listOf(101L, 102L).forEachIndexed { i, dialog -> Backend.openVideo(dialog, sora); Backend.await { loads().size == i + 1 } }
        assertEquals(listOf("101", "102"), loads().map { it.meta["dialogID"] })
        assertTrue(loads().all { it.duration != null })
        assertEquals(listOf("Video Detail screen", "Video Detail screen"), Instana.views)
        // User identity and meta values are compared as one list, so a failure shows every
        // mismatch at once.
        assertEquals(listOf("1003", "sora@example.com", "Sora Ito", "2", "1.0"), listOf(Instana.userId, Instana.userEmail,
            Instana.userName, Instana.meta["partnerId"], Instana.meta["applicationVersion"]))
    }

    @Test
    fun withTheKnobOffNothingReachesMonitoring() {
        forgetMonitoring()
        val video = Backend.openVideo(101)
        Backend.await { video.findViewById<TextView>(R.id.tv_video_title)?.text == "Coffee to Go" }
        // A further second of idling after the title appears gives any late monitoring call time
        // to arrive before the test asserts that none did.
        Backend.idle(1000)
        assertEquals(listOf(emptyList<Any>(), emptyList(), null), listOf(Instana.views, Instana.events, Instana.userEmail))
    }

    private fun forgetMonitoring() {
        // Failed screens are cleared along with the recorded views, events and user email, so each
        // monitoring test starts from the same empty state.
        EventTracker.getInstanaInstance().failedScreens.clear()
        Instana.views.clear()
        Instana.events.clear()
        Instana.userEmail = null
    }

    @Test
    fun signsInReadsADialogAndThenItsProgressWithASavedWatchedLine() {
        val login = Client.signIn()
        assertEquals(1001L, login.accountId)
        assertTrue(AccessSession.isAuthenticated)

        // Dialog 103 of this user: the database is one for the whole test run, and other tests watch 101.
        val dialog = offMain { GalteRenClient.getDialog(103) }!!
        assertEquals("A New Job", dialog.dialog!!.title)
        assertEquals(listOf(10301L, 10302L, 10303L, 10304L), dialog.lines.map { it.line!!.lineId }.sorted())

        offMain {
            graph.provideDialogProgressRepository().saveWatchProgress(1001, 103, 10309, ActivityType.DIALOG_WATCH,
                WatchedLineEntity(dialogLineId = 10302, progressStatus = ProgressStatus.COMPLETED.id)).blockingAwait()
        }
        val progress = offMain { GalteRenClient.getDialogProgress(103) }!!
        assertEquals(listOf(10302L), progress.getActivityProgress(ActivityType.DIALOG_WATCH)!!.watchedLines.map { it.dialogLineId })
    }

    @Test
    fun aTokenTheServerDoesNotKnowFailsTheSignInAndExpiresTheSession() {
        // The payload segment is base64 JSON carrying an access token the server does not have,
        // set between fixed first and last segments.
        val payload = Base64.getEncoder().encodeToString("""{"accessToken":"unknown","accountID":1001}""".toByteArray())
        var expired = false
        var result: Any? = null
        GalteRenClient.authenticate("e30.$payload.x", object : TokenExpirationListener {
            override fun onTokenExpired() { expired = true }
        }, Client.listener { result = it })
        Backend.await { result != null }
        assertTrue(result is UnauthorizedException)
        // Besides reporting the error, the failed sign-in calls the expiration listener and leaves
        // no authenticated session.
        assertTrue(expired)
        assertFalse(AccessSession.isAuthenticated)
    }

    @Test
    fun changesTheAccountLanguage() {
        Client.signIn("marta@example.com", "learn-english-2")
        offMain { GalteRenClient.updateAccountLanguage(SupportedLanguage.JA) }
        val account = offMain { graph.provideAccountRepository().getActiveAccount().blockingGet() }
        assertEquals("ja", account.siteLanguage)
        // The change is checked both in the stored account and in the language LocaleUtil persists
        // for the app.
        assertEquals("ja", LocaleUtil.getPersistedLanguage(app, ""))
        offMain { GalteRenClient.updateAccountLanguage(SupportedLanguage.EN) } // the server keeps it for later tests
    }

    @Test
    fun logsOutAndThenNoCallRunsAsTheUser() {
        Client.signIn()
        GalteRenClient.logout()
        // logout clears the stored login asynchronously, so the worker polls every 20 ms until
        // getActiveLogin fails.
        offMain { while (runCatching { graph.provideLoginRepository().getActiveLogin().blockingGet() }.isSuccess) Thread.sleep(20) }
        assertFalse(AccessSession.isAuthenticated)
        var refreshed: Any? = null
        // With no stored login, restoring it as active reports NoActiveLoginException to the
        // listener.
        GalteRenClient.setCurrentLoginAsActive(object : TokenExpirationListener {
            override fun onTokenExpired() {}
        }, Client.listener { refreshed = it })
        Backend.await { refreshed != null }
        assertTrue(refreshed is NoActiveLoginException)
        // A data call fails the same way; offMain rethrows the worker's exception, so runCatching
        // can capture it.
        assertTrue(runCatching { offMain { GalteRenClient.getDialog(101) } }.exceptionOrNull() is NoActiveLoginException)
    }
}

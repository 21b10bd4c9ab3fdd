package com.galteren.android.identity.lib.access

import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.SupportedLanguage
import com.galteren.android.eventsystem.EventConstants
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.host.Backend
import com.galteren.android.host.Client
import com.galteren.android.host.Client.offMain
import com.galteren.android.root.injection.base.mainSubComponent
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class GalteRenClientTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.mainSubComponent()

    @Test
    fun startedAppHasTheNormalGraphAndItsEventsReachMonitoring() {
        assertEquals(ApplicationMode.NORMAL, graph.provideApplicationMode())
        assertSame(app, graph.provideApplication())
        assertSame(graph.provideEventSystem(), app.mainSubComponent().provideEventSystem())

        val account = Client.signIn().accountId!!
        // The data set's users have the monitoring knobs off; turn them on as the server would send them.
        offMain { graph.provideGalteRenDatabase().getAccountFeatureDao().insertAll(listOf("isAndroidInstanaCustomEventsEnabled",
            "isInstanaCustomHardwareEventsEnabled").map { AccountFeatureEntity(account, it, value = "true") }) }
        graph.provideEventSystem().onEvent(EventConstants.MIC_PERMISSION_STATUS, SimpleEventData("speak").setData("state", "granted"))
        Backend.await { ShadowLog.getLogsForTag("Instana").any { it.msg.contains("state=granted") } }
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
        val payload = Base64.getEncoder().encodeToString("""{"accessToken":"unknown","accountID":1001}""".toByteArray())
        var expired = false
        var result: Any? = null
        GalteRenClient.authenticate("e30.$payload.x", object : TokenExpirationListener {
            override fun onTokenExpired() { expired = true }
        }, Client.listener { result = it })
        Backend.await { result != null }
        assertTrue(result is UnauthorizedException)
        assertTrue(expired)
        assertFalse(AccessSession.isAuthenticated)
    }

    @Test
    fun changesTheAccountLanguage() {
        Client.signIn("marta@example.com", "learn-english-2")
        offMain { GalteRenClient.updateAccountLanguage(SupportedLanguage.JA) }
        val account = offMain { graph.provideAccountRepository().getActiveAccount().blockingGet() }
        assertEquals("ja", account.siteLanguage)
        assertEquals("ja", LocaleUtil.getPersistedLanguage(app, ""))
        offMain { GalteRenClient.updateAccountLanguage(SupportedLanguage.EN) } // the server keeps it for later tests
    }

    @Test
    fun logsOutAndThenNoCallRunsAsTheUser() {
        Client.signIn()
        GalteRenClient.logout()
        offMain { while (runCatching { graph.provideLoginRepository().getActiveLogin().blockingGet() }.isSuccess) Thread.sleep(20) }
        assertFalse(AccessSession.isAuthenticated)
        var refreshed: Any? = null
        GalteRenClient.setCurrentLoginAsActive(object : TokenExpirationListener {
            override fun onTokenExpired() {}
        }, Client.listener { refreshed = it })
        Backend.await { refreshed != null }
        assertTrue(refreshed is NoActiveLoginException)
        assertTrue(runCatching { offMain { GalteRenClient.getDialog(101) } }.exceptionOrNull() is NoActiveLoginException)
    }
}

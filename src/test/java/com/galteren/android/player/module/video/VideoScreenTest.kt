/*
 * Drives VideoActivity through Robolectric against the local server, covering dialog details and
 * mode progress, retry on an unknown dialog, the mode and play buttons, go-live eligibility, like,
 * share, settings, the lesson plan page and the paywall. Tests open screens with Backend.openVideo
 * as particular data-set users, seed state through repositories from the app's graph, and poll
 * with Backend.await until the screen or the server reflects it. started clears pending starts
 * before an action, so the intent it returns belongs to that action. Server data lasts for the
 * whole run, so the paywall test deletes its rows in a finally block.
 */
package com.galteren.android.player.module.video

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.view.segment.SegmentView
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.Client
import com.galteren.android.host.Client.offMain
import com.galteren.android.host.HostNavigation
import com.galteren.android.host.HostUpgradeScreen
import com.galteren.android.host.LauncherActivity
import com.galteren.android.player.module.R
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.activities.VideoModeButton
import com.galteren.android.player.module.video.activities.VideoModeState
import com.galteren.android.player.module.video.share.ShareVideoDialog
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.root.injection.base.mainSubComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.mainSubComponent()
    /**
     * Getters rather than stored values, so each use fetches a fresh token from the server.
     */
    private val marta get() = Backend.jwt("marta@example.com", "learn-english-2")
    private val kai get() = Backend.jwt("kai@example.com", "learn-english-4")

    private fun VideoActivity.mode(id: Int) = findViewById<VideoModeButton>(id)
    private fun VideoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The intent the screen started last; none pending before. */
    private fun started(click: () -> Unit): Intent {
        // Clearing first keeps an earlier start from satisfying the wait.
        shadowOf(app).clearNextStartedActivities()
        click()
        Backend.await { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, leaving the queue empty for the next
        // call.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showsTheDialogItsModesTheRecommendedOneAndTheWatchProgressTheServerKeeps() {
        val account = Client.signIn("marta@example.com", "learn-english-2").accountId!!
        val events = graph.provideProgressEventUseCase()
        listOf(10301, 10302).forEach {
            events.queueEvent("""{"type":"DialogLineWatch","accountID":$account,"dialogLineID":$it,"activityID":10309,"activityTypeID":9}""")
        }
        val server = graph.provideDialogProgressRepository()
        // Each poll flushes the queue and re-reads progress, until the server holds at least two
        // watched lines; the screen then opens on progress that already exists.
        Backend.await {
            offMain { events.flushEvents(); server.getDialogProgress(103, account).blockingFirst() }
                .getActivityProgress(ActivityType.DIALOG_WATCH)?.watchedLines.orEmpty().size >= 2
        }

        val video = Backend.openVideo(103, marta)
        val watch = video.mode(R.id.btn_watch_mode)
        // Watch progress above zero shows the screen has loaded this dialog's progress, so the
        // later label and mode checks run on a populated screen.
        Backend.await { watch.progress > 0 }
        assertEquals(listOf("A New Job", "Level 3", "Business English", "Work"),
            listOf(R.id.tv_video_title, R.id.tv_level_label, R.id.tv_video_goals, R.id.tv_video_topics).map { video.text(it) })
        val modes = listOf(R.id.btn_watch_mode, R.id.btn_learn_mode, R.id.btn_speak_mode, R.id.btn_chat_bot_mode).map { video.mode(it) }
        assertTrue(modes.all { it.isShown })
        // With two lines already watched, watch can no longer be NOT_STARTED.
        assertTrue(watch.videoModeState != VideoModeState.NOT_STARTED)
        // Watch is recommended until it is completed; exactly one mode is.
        assertEquals(watch.videoModeState != VideoModeState.COMPLETED, watch.isRecommended)
        assertEquals(1, modes.count { it.isRecommended })
    }

    @Test
    fun aDialogTheServerDoesNotKnowOffersRetryAndSaysSo() {
        val video = Backend.openVideo(999)
        // The retry button appears once loading unknown dialog 999 fails, and the latest toast
        // must be the generic problem message.
        Backend.await { video.findViewById<View>(R.id.btn_retry).isShown }
        assertEquals(video.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachModeButtonStartsItsScreenAndBecomesTheRecommendedOneThatPlayStarts() {
        val video = Backend.openVideo(102, marta)
        // Waits until watch or learn is recommended, meaning the screen has computed its
        // recommendation, before any click.
        Backend.await { video.mode(R.id.btn_watch_mode).isRecommended || video.mode(R.id.btn_learn_mode).isRecommended }
        for ((id, mode) in listOf(R.id.btn_watch_mode to WlsMode.WATCH, R.id.btn_learn_mode to WlsMode.LEARN,
                R.id.btn_speak_mode to WlsMode.SPEAK, R.id.btn_chat_bot_mode to WlsMode.CHAT_BOT)) {
            Backend.idle(1100) // the screen ignores a second mode click within a second
            val intent = started { video.mode(id).performClick() }
            assertEquals(WlsActivity::class.java.name, intent.component!!.className)
            // Each click must start WlsActivity with a WlsParam under wlsParams that carries this
            // dialog and the button's mode, and the clicked mode then becomes the recommended one.
            val param = intent.getParcelableExtra<WlsParam>("wlsParams")!!
            assertEquals(102L to mode, param.dialogId to param.mode)
            assertTrue(video.mode(id).isRecommended)
        }
        // Play starts the recommended mode.
        Backend.idle(1100)
        val auto = started { video.findViewById<View>(R.id.ib_play).performClick() }
        // The last mode clicked was chat bot, so play must start CHAT_BOT.
        assertEquals(WlsMode.CHAT_BOT, auto.getParcelableExtra<WlsParam>("wlsParams")!!.mode)
    }

    @Test
    fun goLiveShowsOnceTheClosedScreenSyncedTheLevelTestAndLeadsToTheLessonTakenElseToTheScheduler() {
        val first = Backend.openVideo(101, kai)
        Backend.await { first.mode(R.id.btn_watch_mode).isRecommended }
        // Go live stays hidden while this user has no level-test eligibility.
        assertFalse(first.mode(R.id.btn_go_live_mode).isShown)
        // Experience points earned elsewhere (6 shares): the level test opens at 30.
        val events = graph.provideProgressEventUseCase()
        repeat(6) { events.queueEvent("""{"type":"Share","accountID":1004}""") }
        val server = graph.provideEligiiblityDataStore()
        // The six share events for account 1004 are flushed on every poll, until the server
        // reports level-test eligibility.
        Backend.await { offMain { events.flushEvents(); server.getAccountLessonEligibility().blockingFirst() }.lessonEligibility.lt.isEligible }
        first.finish()
        // Finishing and then pausing the first screen is what makes it sync the server's
        // eligibility into the local database.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first)
        val eligibility = graph.provideGalteRenDatabase().getLessonEligibilityDao()
        // The local row for account 1004 and the LT session type must read as eligible before the
        // next screens open.
        Backend.await { offMain { eligibility.getLessonEligibility(1004, SessionType.LT.value) }?.isEligible == true }

        // Kai took a lesson on 101 (data set), none on 102.
        for (dialog in listOf(101L, 102L)) {
            val video = Backend.openVideo(dialog, kai)
            val goLive = video.mode(R.id.btn_go_live_mode)
            Backend.await { goLive.isShown && goLive.isEnabled }
            assertTrue(video.findViewById<View>(R.id.btn_lesson_plan).isShown)
            val next = started { goLive.performClick() }
            // On 101, go live opens GoLiveActivity; on 102, the screen hands the dialog id to the
            // launcher's scheduler redirection and finishes itself.
            if (dialog == 101L) {
                assertEquals(GoLiveActivity::class.java.name, next.component!!.className)
            } else {
                assertEquals(LauncherActivity::class.java.name to "SCHEDULER", next.component!!.className to next.getStringExtra("redirection"))
                assertEquals(102L, next.getLongExtra(LauncherActivity.EXTRA_DIALOG_ID, 0))
                assertTrue(video.isFinishing)
            }
        }
    }

    @Test
    fun likingTheVideoReachesTheServerWhenTheScreenCloses() {
        val video = Backend.openVideo(101)
        val like = video.findViewById<ImageButton>(R.id.ib_like)
        Backend.await { video.text(R.id.tv_video_title).isNotEmpty() }
        // The like state is read from the drawable resource the button shows, so the test holds
        // whichever state the server starts in.
        val liked = shadowOf(like.drawable).createdFromResId == R.drawable.ic_favorite_activated_dark
        val facets = graph.provideContentFacetRepository()
        val ids = listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id)
        // A click toggles between the two facets, so a liked video must end as UNINTERESTED and an
        // unliked one as FAVORITE.
        val expected = if (liked) ContentFacet.UNINTERESTED.id else ContentFacet.FAVORITE.id

        like.performClick()
        assertEquals(!liked, shadowOf(like.drawable).createdFromResId == R.drawable.ic_favorite_activated_dark)
        // The local facet for account 1001 and content 101 changes right away; the later wait
        // after finish and pause checks the dialog facets the repository returns.
        Backend.await { offMain { facets.getContentFacetByContentId(1001, 101, ids).blockingFirst() }.firstOrNull()?.contentFacetId == expected }
        video.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(video)
        Backend.await {
            offMain { facets.getContentFacet(1001, listOf(ContentType.DIALOG.id), ids).blockingFirst() }
                .any { it.contentId == 101L && it.contentFacetId == expected }
        }
    }

    @Test
    fun shareOpensItsDialogWhoseButtonsOpenThePostPage() {
        val video = Backend.openVideo(101)
        val share = video.findViewById<View>(R.id.iv_share)
        Backend.await { share.isShown }
        share.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ShareVideoDialog
        assertTrue(dialog.isShowing)
        val post = started { dialog.findViewById<View>(R.id.btn_share_on_twitter).performClick() }
        assertEquals(Intent.ACTION_VIEW, post.action)
        // The post button must open a VIEW intent whose url query parameter ends with this video's
        // path.
        assertTrue(post.data!!.getQueryParameter("url")!!.endsWith("/video/101"))
        dialog.findViewById<View>(R.id.icb_share_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsSaveAChangedPreferenceThatTheReopenedDialogShows() {
        val video = Backend.openVideo(101, kai)
        val menu = video.findViewById<View>(R.id.btn_menu_settings)
        Backend.await { menu.isShown }
        // open clicks the menu, waits until the fragment tagged VideoActivity has filled its
        // speak-mode segments, and returns that fragment's view; it is called again to reopen the
        // settings.
        val open = {
            menu.performClick()
            val settings = { video.supportFragmentManager.findFragmentByTag("VideoActivity")?.view }
            Backend.await { settings()?.findViewById<SegmentView>(R.id.sv_speak_mode_settings)?.segmentNames?.isNotEmpty() == true }
            settings()!!
        }
        val first = open()
        val pause = first.findViewById<CompoundButton>(R.id.sc_pause_after_each_line)
        val before = pause.isChecked
        pause.performClick()
        first.findViewById<View>(R.id.btn_video_settings_close).performClick()
        val prefs = graph.provideAccountPreferenceRepository()
        // Waits until the preference stored for account 1004 reads as the string of the toggled
        // Boolean; runCatching keeps a missing preference from failing a poll.
        Backend.await { offMain { runCatching { prefs.getPreference(1004, "pauseAfterEachLine").blockingGet().value } }.getOrNull() == "${!before}" }

        // The reopened settings must show the saved value, not the one from before the click.
        assertEquals(!before, open().findViewById<CompoundButton>(R.id.sc_pause_after_each_line).isChecked)
    }

    @Test
    fun lessonPlanOpensTheDialogsPageAndItsSentencesLinkLeadsToTheHost() {
        val video = Backend.openVideo(101)
        val link = video.findViewById<View>(R.id.iv_lesson_plan)
        Backend.await { link.isShown }
        link.performClick()
        Backend.await { shadowOf(app).peekNextStartedActivity() != null }
        // The request intent is kept before Screen takes it off the queue, because the plan's
        // result is later replayed against it.
        val request = shadowOf(app).peekNextStartedActivity()
        val plan = Screen(video, VideoLessonPlanActivity::class.java).activity
        val web = shadowOf(plan.findViewById<WebView>(R.id.vlp_lesson_plan))
        // The web view must have loaded an https videodetails page for dialog 101, and the loaded
        // URL serves as the assertion message.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.matches(Regex("https://[^/]+/videodetails/101.*")))

        // Passing the app-scheme link to the page's client must make the plan set result code 1010
        // and finish.
        web.webViewClient.shouldOverrideUrlLoading(null, "galteren-mobile://app/speaking/weak-sentences")
        assertEquals(1010, shadowOf(plan).resultCode)
        assertTrue(plan.isFinishing)
        // Replaying that result into the video screen must start the launcher redirected to
        // SENTENCES.
        val host = started { shadowOf(video).receiveResult(request, 1010, null) }
        assertEquals(LauncherActivity::class.java.name to "SENTENCES", host.component!!.className to host.getStringExtra("redirection"))
    }

    @Test
    fun aPaywalledDialogOverTheMonthlyLimitStaysRefusedInACourseTheAppAddedAndTheFreeOneIsNot() {
        val db = graph.provideGalteRenDatabase()
        try {
            // Records paywall hits on dialogs 9001 and 9002 for account 1004, taking the account
            // over its monthly limit; the finally block deletes exactly those rows.
            offMain { listOf(9001L, 9002L).forEach { graph.providePaywallRepository().addPaywallHit(1004, it).blockingAwait() } }
            val free = Backend.openVideo(101, kai)
            Backend.await { free.mode(R.id.btn_learn_mode).isShown }
            // Despite the hits, learn mode on dialog 101 still starts WlsActivity.
            assertEquals(WlsActivity::class.java.name, started { free.mode(R.id.btn_learn_mode).performClick() }.component!!.className)

            // A mode adds the course of the activity it completes; the paywall reads the course's access from the server.
            val courses = graph.provideContentFacetRepository()
            offMain { courses.addCourse(7).blockingAwait(); courses.getAccountContentAccess(1004, ContentType.COURSE).blockingFirst() }
            // The dialog of the day is free: take the paid dialog that is not today's.
            val tracks = graph.provideTrackSelectorRepository()
            val today = DialogOfTheDayInteractor(graph.provideDialogRepository(), graph.provideAccountRepository(), tracks)
            // Loads the dialog of the day and the track selected for account 1004, so
            // isDialogOfTheDay can be asked for each candidate dialog.
            val track = offMain { today.loadDialogOfTheDay().blockingAwait(); tracks.getSelectedTrack(1004).blockingFirst() }
            // first throws NoSuchElementException if neither 102 nor 103 is a dialog other than
            // today's.
            val dialog = listOf(102L, 103L).first { offMain { !today.isDialogOfTheDay(it, track, "en").blockingGet() } }
            // The refused screen is built directly from an intent whose PlayerParam carries course
            // 7, not through the launcher.
            val intent = VideoActivity.createIntent(app, PlayerParam(dialog, courseId = 7), HostUpgradeScreen(), HostNavigation())
            val refused = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
            Backend.await { refused.mode(R.id.btn_learn_mode).lockMode }
            // Once learn mode shows its lock, a click must start an intent carrying EXTRA_UPGRADE.
            assertTrue(started { refused.mode(R.id.btn_learn_mode).performClick() }.hasExtra(LauncherActivity.EXTRA_UPGRADE))
        } finally {
            offMain { db.openHelper.writableDatabase.execSQL("DELETE FROM dialogPaywallHit WHERE accountId = ? AND dialogId IN (?, ?)", arrayOf(1004L, 9001L, 9002L)) }
        }
    }
}

/*
 * Robolectric tests drive watch mode for one account against a backend that `Backend.start`
 * launches once for the whole class. Each test opens a video, enters watch mode and checks what
 * reaches the screen, the local progress-event store and the server. The first test follows one
 * full pass: subtitle menu, playback of every line, the queued events, the watch-end screen and
 * the server's progress. The other two tests cover rebuilding the activity from saved state and
 * leaving lines unwatched.
 */
package com.galteren.android.player.module.wls.watch

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.host.Backend
import com.galteren.android.host.Client.offMain
import com.galteren.android.host.Screen
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.watch.player.WatchModePlayerFragment
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.root.injection.base.mainSubComponent
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchModeTest {

    companion object {
        /**
         * Runs once before any test, so all three tests share one backend and its stored progress.
         */
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * A getter, so every use calls `Backend.jwt` again with the same email and course instead of
     * keeping one token.
     */
    private val marta get() = Backend.jwt("marta@example.com", "learn-english-2")

    @Test
    fun watchPlaysTheDialogLineByLineAndEndsCompleteWithXp() {
        val w = Watching(103, marta)
        val root = w.fragment.requireView()
        assertEquals("A New Job", w.wls.activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(w.wls.activity.findViewById<BasicExoPlayerView>(R.id.rx_wm_player_view).useController)
        // Looks up the line page again on every call, because the resumed `WatchModeLineFragment`
        // changes as the pager moves from line to line; it gives null while no page is resumed.
        val page = { w.fragment.childFragmentManager.fragments.filterIsInstance<WatchModeLineFragment>().firstOrNull { it.isResumed }?.view }

        // the subtitle menu hides and shows the line; it pauses the video until Play
        root.findViewById<View>(R.id.btn_show_subtitles).performClick()
        // Lets the menu open before its switch is tapped.
        Backend.idle(100)
        root.findViewById<View>(R.id.sw_subtitle_on_off).performClick()
        // One tap on the switch hides the sentence; the second tap shows it again, which the check
        // after playback confirms.
        assertEquals(View.INVISIBLE, page()!!.findViewById<View>(R.id.stv_watch_mode_sentence).visibility)
        root.findViewById<View>(R.id.sw_subtitle_on_off).performClick()
        root.findViewById<View>(R.id.btn_subtitle_continue).performClick()
        root.findViewById<View>(R.id.btn_play).performClick()

        val shown = mutableListOf<String>()
        // Collects the translation of each shown page, adding it only when it differs from the
        // last entry, so a line visible over many frames counts once.
        w.play { page()?.findViewById<SentenceTextView>(R.id.stv_watch_mode_translation)?.sentence?.let { if (shown.lastOrNull() != it) shown.add(it) } }
        assertEquals(listOf("新しい仕事を始めたんだってね。", "うん、小さなデザインスタジオで働いているよ。", "チームは気に入ってる？", "みんな親切で、とても創造的だよ。"), shown)
        assertEquals(View.VISIBLE, page()!!.findViewById<View>(R.id.stv_watch_mode_sentence).visibility)
        // The pager index is zero-based, so 3 is the fourth and last line, matching "4/4".
        assertEquals(3, root.findViewById<ViewPager>(R.id.vp_wm_line_fragment).currentItem)
        assertEquals("4/4", root.findViewById<TextView>(R.id.tv_watch_mode_progress).text.toString())
        val beads = root.findViewById<ScrollableBeadProgressView>(R.id.sbpv_watch_mode)
        // Bead positions are read as 1 to 4 here, one per dialog line.
        assertEquals(List(4) { BeadState.FINISHED }, (1..4).map { beads.getBeadState(it) })

        // the start event and the lines' events, queued until watch mode pauses, carry one session ID
        val events = RuntimeEnvironment.getApplication().mainSubComponent().provideGalteRenDatabase().getProgressEventDao()
        // Reads up to 100 events of account 1002 off the main thread, keeps only the two watch
        // types and groups their session IDs by type.
        val sessions = { offMain { events.getEvents(1002, 100).blockingGet() }.map { JsonParser.parseString(it.payload).asJsonObject }
            .filter { it["type"].asString in listOf("StartActivityWatch", "DialogLineWatch") }.groupBy({ it["type"].asString }, { it["activitySessionID"].asString }) }
        // Both types must be present before the single-session check makes sense.
        Backend.await { sessions().size == 2 }
        assertEquals(1, sessions().values.flatten().distinct().size)

        // every line watched, no comprehension quiz for this account: the watch-end screen shows the XP and moves on
        w.toNextScreen()
        // Waits until the video screen's application has recorded a started activity.
        Backend.await { shadowOf(w.video.application).peekNextStartedActivity() != null }
        // Pausing watch mode is what sends the queued events, as the server check at the end
        // relies on.
        w.wls.controller.pause()
        val end = Screen(w.wls.activity, WatchEndActivity::class.java).activity
        Backend.await { end.findViewById<ExperiencePointsView>(R.id.xpv_wm_experience)?.points == 10 }
        assertEquals("A New Job", end.findViewById<TextView>(R.id.tv_title).text.toString())
        // Advancing the end screen's clock by two seconds lets it finish on its own with result
        // 1001.
        shadowOf(end.mainLooper).idleFor(Duration.ofSeconds(2))
        assertEquals(1001, shadowOf(end).resultCode)

        // the lines and the completed activity reached the server when watch mode paused
        Backend.await {
            // `runCatching` turns a failed read into null, so the await keeps polling until 4
            // watched lines and `completed` are both on the server.
            runCatching { w.serverProgress(103) }.getOrNull()?.let { it["watchedDialogLines"].asJsonArray.size() == 4 && it["completed"].asBoolean } == true
        }
    }

    @Test
    fun watchLoadsTheVideoIntoItsPlayerAgainWhenTheScreenIsRecreated() {
        val video = Backend.openVideo(103, marta)
        val watch = { video.findViewById<View>(R.id.btn_watch_mode) }
        Backend.await { watch()?.visibility == View.VISIBLE }
        watch().performClick()
        // as on a rotation: the player fragment comes back from the saved state
        val wls = Screen(video, WlsActivity::class.java).controller.recreate().get()
        val fragment = wls.supportFragmentManager.fragments.filterIsInstance<WatchModeFragment>().single()
        val player = fragment.childFragmentManager.fragments.filterIsInstance<WatchModePlayerFragment>().single()
        // Passes only once the restored player holds a media item again.
        Backend.await { player.requireView().findViewById<BasicExoPlayerView>(R.id.rx_wm_player_view).player?.currentMediaItem != null }
    }

    @Test
    fun watchEndsIncompleteWhenLinesAreLeft() {
        // skipping past the last line with lines left closes watch mode without the watch-end screen
        val w = Watching(102, marta)
        // Four forward taps on activity 102 move past the last line while lines are still
        // unwatched.
        repeat(4) { w.fragment.requireView().findViewById<View>(R.id.iv_wm_nav_forward).performClick() }
        Backend.await { w.wls.activity.isFinishing }
        assertEquals(1001, shadowOf(w.wls.activity).resultCode)
        // Nothing was started, so the watch-end screen never opened.
        assertNull(shadowOf(w.video.application).peekNextStartedActivity())
    }
}

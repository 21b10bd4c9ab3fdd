package com.galteren.android.player.module.wls.golive

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.host.Backend
import com.galteren.android.host.Client.offMain
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.activities.VideoModeButton
import com.galteren.android.player.module.wls.golive.completed.GoLiveCompletedFragment
import com.galteren.android.player.module.wls.golive.reachedlimit.GoLiveReachedLimitFragment
import com.galteren.android.player.module.wls.golive.scheduled.GoLiveScheduledFragment
import com.galteren.android.player.module.wls.golive.unscheduled.GoLiveUnscheduledFragment
import com.galteren.android.root.injection.base.mainSubComponent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoLiveTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * Signs in as user [n] of the data set (100n), closes a first video screen (its closing syncs the lesson
     * eligibility), taps Go Live on dialog 102 and returns the Go Live screen's fragment.
     */
    private fun goLive(n: Int, name: String): Pair<GoLiveActivity, Fragment> {
        val jwt = Backend.jwt("$name@example.com", "learn-english-$n")
        val first = Backend.openVideo(102, jwt)
        first.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first)
        val eligibility = RuntimeEnvironment.getApplication().mainSubComponent().provideGalteRenDatabase().getLessonEligibilityDao()
        Backend.await { offMain { eligibility.getLessonEligibility(1000L + n, SessionType.GL.value) } != null }
        val video = Backend.openVideo(102, jwt)
        val button = { video.findViewById<VideoModeButton>(R.id.btn_go_live_mode) }
        // The video screen drops a click within 1 s of its own auto-selection: tap until Go Live opens.
        Backend.await(20_000) { shadowOf(video.application).peekNextStartedActivity() != null ||
                button().isShown && button().isEnabled && button().performClick() && false }
        val screen = Backend.follow(video, GoLiveActivity::class.java)
        Backend.await { screen.supportFragmentManager.findFragmentById(R.id.fl_go_live_container)?.view != null }
        Backend.screenshot(screen, "golive-$name")
        return screen to screen.supportFragmentManager.findFragmentById(R.id.fl_go_live_container)!!
    }

    // Users of the data set who pay and took a lesson on 102; one per test, so one sign-in per app (a second
    // sign-in in one app left the account without its own feature knobs).
    @Test
    fun aBookedLessonShowsTheScheduledScreenWithItsTutor() {
        val (screen, fragment) = goLive(5, "hana")
        assertEquals(GoLiveScheduledFragment::class.java, fragment.javaClass)
        assertEquals(screen.getString(R.string.label_has_lesson_scheduled), screen.text(R.id.tv_go_live_scheduled_message))
        assertEquals("Emma Brown", screen.text(R.id.tv_go_live_scheduled_tutor_name))
    }

    @Test
    fun aTakenGoLiveLessonWithoutLevelTestShowsTheUnscheduledScreen() {
        val (screen, fragment) = goLive(6, "ren")
        assertEquals(GoLiveUnscheduledFragment::class.java, fragment.javaClass)
        assertEquals(screen.getString(R.string.label_try_level_test_lesson), screen.text(R.id.tv_go_live_earn_points))
    }

    @Test
    fun aTakenLevelTestShowsTheCompletedScreen() {
        val (screen, fragment) = goLive(7, "mia")
        assertEquals(GoLiveCompletedFragment::class.java, fragment.javaClass)
        assertEquals(screen.getString(R.string.label_completed_level_test), screen.text(R.id.tv_go_live_completed_header))
    }

    @Test
    fun aPremiumUserShortOfExperiencePointsShowsTheReachedLimitScreenAndGoesBack() {
        val (screen, fragment) = goLive(8, "leo")
        assertEquals(GoLiveReachedLimitFragment::class.java, fragment.javaClass)
        assertEquals("You must earn 100 points to Go Live on this video.", screen.text(R.id.tv_go_live_earn_points))
        screen.findViewById<View>(R.id.btn_go_live_reached_limit_continue).performClick()
        assertEquals(1006, shadowOf(screen).resultCode)
    }

    private fun GoLiveActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
}

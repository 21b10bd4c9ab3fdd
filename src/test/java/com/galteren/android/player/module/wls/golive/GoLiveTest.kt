package com.galteren.android.player.module.wls.golive

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.Client.offMain
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.activities.VideoModeButton
import com.galteren.android.player.module.wls.golive.completed.GoLiveCompletedFragment
import com.galteren.android.player.module.wls.golive.reachedlimit.GoLiveReachedLimitFragment
import com.galteren.android.player.module.wls.golive.scheduled.GoLiveScheduledFragment
import com.galteren.android.player.module.wls.golive.unscheduled.GoLiveUnscheduledFragment
import com.galteren.android.root.injection.base.mainSubComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** One path, four users: each row runs in its own app (a second sign-in in one app left the account without its own feature knobs). */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoLiveTest(private val row: Row) {

    /** A data-set user (100n) who took a lesson on 102, the paid knobs the test gives it, the screen it gets and what that says. */
    class Row(val n: Int, val name: String, val knobs: List<String>, val screen: Class<out Fragment>, val textId: Int, val text: (GoLiveActivity) -> String) {
        override fun toString() = name
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()

        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun rows() = listOf(
            Row(5, "hana", listOf("isPayingUser"), GoLiveScheduledFragment::class.java, R.id.tv_go_live_scheduled_message) { it.getString(R.string.label_has_lesson_scheduled) },
            Row(6, "ren", listOf("isPayingUser"), GoLiveUnscheduledFragment::class.java, R.id.tv_go_live_earn_points) { it.getString(R.string.label_try_level_test_lesson) },
            Row(7, "mia", listOf("isPayingUser"), GoLiveCompletedFragment::class.java, R.id.tv_go_live_completed_header) { it.getString(R.string.label_completed_level_test) },
            Row(8, "leo", listOf("isPayingUser", "isPremiumOrBetter"), GoLiveReachedLimitFragment::class.java, R.id.tv_go_live_earn_points) {
                "You must earn 100 points to Go Live on this video." }
        ).map { arrayOf<Any>(it) }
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
        val screen = Screen(video, GoLiveActivity::class.java).activity
        Backend.await { screen.supportFragmentManager.findFragmentById(R.id.fl_go_live_container)?.view != null }
        Backend.screenshot(screen, "golive-$name")
        return screen to screen.supportFragmentManager.findFragmentById(R.id.fl_go_live_container)!!
    }

    @Test
    fun goLiveShowsTheScreenThatTheUsersLessonsAndPlanCallFor() {
        Backend.grant("${row.name}@example.com", *row.knobs.toTypedArray())
        val (screen, fragment) = goLive(row.n, row.name)
        assertEquals(row.screen, fragment.javaClass)
        assertEquals(row.text(screen), screen.text(row.textId))
        when (row.name) {
            "hana" -> assertEquals("Emma Brown", screen.text(R.id.tv_go_live_scheduled_tutor_name))
            "leo" -> {
                screen.findViewById<View>(R.id.btn_go_live_reached_limit_continue).performClick()
                assertEquals(1006, shadowOf(screen).resultCode)
            }
        }
        // A second Go Live screen left before its data came gets no screen swapped in afterwards.
        val left = Robolectric.buildActivity(GoLiveActivity::class.java, screen.intent).create().get()
        left.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(left)
        Backend.idle(2000)
        assertNull(left.supportFragmentManager.findFragmentById(R.id.fl_go_live_container))
    }

    private fun GoLiveActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
}

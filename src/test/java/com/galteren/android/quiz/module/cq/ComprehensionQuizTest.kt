/*
 * Drives the quiz flow end to end under Robolectric with native graphics, against a backend that
 * is started once for the whole class. A watching session reaches the watch-end screen, and its
 * ready button opens the quiz. The test answers one of two questions wrongly and checks the score,
 * the XP and the label of the main button. It retries only the missed question, then checks the
 * result codes that Watch again and Continue hand back through both screens. Last, it deletes this
 * account's locally kept answers and expects the reopened result to show the same score again.
 */
package com.galteren.android.quiz.module.cq

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.host.Backend
import com.galteren.android.host.Client.offMain
import com.galteren.android.host.Screen
import com.galteren.android.player.module.wls.watch.Watching
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.root.injection.base.mainSubComponent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComprehensionQuizTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /** Runs the main looper, its clock too (the quiz moves on after 400 ms), until [done] holds. */
    private fun until(done: () -> Boolean) = Backend.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun quizAfterWatchingScoresItsAnswersAndItsButtonsDoWhatTheCodeSays() {
        // an account whose class takes the quiz watches every line; the watch-end screen leads to the quiz
        val w = Watching(101, Backend.jwt("sora@example.com", "learn-english-3"))
        w.play()
        w.toNextScreen()
        // Waits until the application has queued the start of a new activity, which is the
        // watch-end screen the next step wraps.
        Backend.await { shadowOf(w.video.application).peekNextStartedActivity() != null }
        // The watch screen stays paused while the watch-end and quiz screens are in front; it is
        // resumed only after both have been backed out of further down.
        w.wls.controller.pause()
        val end = Screen(w.wls.activity, WatchEndActivity::class.java)
        Backend.await { end.activity.findViewById<View>(R.id.btn_wcq_ready) != null }
        end.activity.findViewById<View>(R.id.btn_wcq_ready).performClick()
        val cq = Screen(end.activity, ComprehensionQuizParentActivity::class.java)
        val a = cq.activity
        // Gives null rather than throwing when the view is not there yet, so the awaits that use
        // it simply keep polling.
        val text = { id: Int -> a.findViewById<TextView>(id)?.text?.toString() }
        // Waits for both the expected question and a visible choice view before clicking, because
        // the quiz moves to the next question only after a delay; choice is the index of the child
        // view clicked.
        val answer = { question: String, choice: Int ->
            until { text(R.id.tv_cq_question) == question && a.findViewById<MultipleChoiceView>(R.id.mc_comp_quiz).isShown }
            a.findViewById<MultipleChoiceView>(R.id.mc_comp_quiz).getChildAt(choice).performClick()
        }
        // answered is the full summary sentence; xp and cta are checked only once that sentence
        // has appeared.
        val result = { answered: String, xp: Int, cta: String ->
            until { text(R.id.tv_cqe_no_of_answered) == answered }
            assertEquals(xp, a.findViewById<ExperiencePointsView>(R.id.epv_cqe_points).points)
            assertEquals(cta, text(R.id.btn_cqe_cta))
        }

        Backend.await { text(R.id.tv_cq_question_progress) == "Question 1 of 2" }
        assertEquals("Coffee to Go", text(R.id.tv_title))
        // Choice 0 is right here but wrong for the next question, so the score becomes 1 of 2 with
        // 10 points; after the retry it is 2 of 2 with 20.
        answer("What does Ken order?", 0)
        answer("What time of day is it?", 0)
        result("You answered 1 of 2 correctly.", 10, "Try again")
        assertEquals("Check your errors", text(R.id.tv_cqe_summary))

        // Try again asks again only what was missed
        a.findViewById<View>(R.id.btn_cqe_cta).performClick()
        // Only the missed question comes back, so the progress label now counts one question
        // instead of two.
        answer("What time of day is it?", 1)
        assertEquals("Question 1 of 1", text(R.id.tv_cq_question_progress))
        result("You answered 2 of 2 correctly.", 20, "Continue")

        // Watch again goes back through the watch-end screen to watch mode, which plays from the first line
        a.findViewById<View>(R.id.btn_cqe_watch_again).performClick()
        // 2001 is set on the quiz, and after the quiz is backed out of, the watch-end screen
        // passes the same code on.
        assertEquals(2001, shadowOf(a).resultCode)
        cq.back()
        assertEquals(2001, shadowOf(end.activity).resultCode)
        end.back()
        w.wls.controller.resume()
        // Page 0 of the line pager is the first line, so playback restarts from the beginning.
        assertEquals(0, w.fragment.requireView().findViewById<ViewPager>(R.id.vp_wm_line_fragment).currentItem)
        assertEquals(true, w.player.isPlaying())

        // Continue (all answered right) closes the quiz with 1001
        a.findViewById<View>(R.id.btn_cqe_cta).performClick()
        assertEquals(1001, shadowOf(a).resultCode)

        // On a device that kept no answers, the video screen loads them with the server's progress; its Watch reopens the result
        val db = RuntimeEnvironment.getApplication().mainSubComponent().provideGalteRenDatabase()
        // Removes only this account's rows, so the score can then come only from the server's
        // progress.
        offMain { db.openHelper.writableDatabase.execSQL("DELETE FROM selectedAnswer WHERE accountId = ?", arrayOf(1003L)) }
        val video = Backend.openVideo(101, w.jwt)
        // Waits until the latest dialog the video screen showed has closed before tapping Watch.
        Backend.await { !ShadowDialog.getLatestDialog().isShowing }
        video.findViewById<View>(R.id.btn_watch_mode).performClick()
        val reopened = Screen(video, WatchEndActivity::class.java).activity
        Backend.await { reopened.findViewById<TextView>(R.id.tv_cqe_no_of_answered)?.text?.toString() == "You answered 2 of 2 correctly." }
    }
}

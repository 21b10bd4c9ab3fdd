/*
 * Drives learn mode end to end in Robolectric against the backend that Backend.start brings up
 * once for the class: each test opens a dialog's video screen, taps Learn, passes the word
 * selector when it is up, and answers words by typed keys or by multiple choice. The helpers run
 * in a set order: tapLearn, then learnMode, which waits for the line pager, then playLine; inputs,
 * press and tooltip then read the pager's current page and the window. Results are checked both on
 * screen and on the server, which gets the queued progress events only after leave pauses the
 * screen.
 */
package com.galteren.android.player.module.wls.learn

import android.app.Activity
import android.os.Looper
import android.inputmethodservice.KeyboardView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.data.source.remote.data.ActivityProgressResponse.LearnedWordResponse
import com.galteren.android.core.lib.presentation.view.text.BoxedTextView
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.phoneme.Phoneme
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.all
import com.galteren.android.host.Client.offMain
import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.learn.adapter.LearnModeLinePagerAdapter
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.learn.tooltip.CorrectWordTooltip
import com.galteren.android.player.module.wls.learn.tooltip.IncorrectWordTooltip
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorItemView
import com.galteren.android.root.injection.base.mainSubComponent
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Native graphics mode draws views for real, which the screenshots and the drawn-text and
 * box-height checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LearnModeTest {

    companion object {
        /**
         * Runs once before any test of the class, so every test shares one backend.
         */
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /** Marta (1002) has multiple choice on and no word selector before learn mode; Yuki (1001) the opposite. */
    private val marta get() = Backend.jwt("marta@example.com", "learn-english-2")

    /**
     * A getter rather than a stored value, so each access reads the component of the application
     * Robolectric has set up for the running test.
     */
    private val graph get() = RuntimeEnvironment.getApplication().mainSubComponent()

    /** The answer sounds play through MediaPlayer, which Robolectric plays only for known sources. */
    @Before fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

    /** Opens the video screen of [dialogId] signed in with [jwt] and taps Learn. */
    private fun tapLearn(dialogId: Long, jwt: String = Backend.jwt()): WlsActivity {
        val video = Backend.openVideo(dialogId, jwt)
        val learn = { video.findViewById<View>(R.id.btn_learn_mode) }
        // The Learn button is hidden until the video screen has loaded, and a click before that
        // would do nothing.
        Backend.await { learn().visibility == View.VISIBLE }
        learn().performClick()
        // The tap starts WlsActivity from the video screen; Screen hands back that started
        // activity.
        return Screen(video, WlsActivity::class.java).activity
    }

    /** The learn mode screen once its lines are shown; the word selector's Start leads there first when it is up. */
    private fun learnMode(wls: WlsActivity, viaSelector: Boolean = true): LearnModeFragment {
        // With viaSelector false the account goes straight to learn mode, so there is no Start
        // button to wait for.
        if (viaSelector) {
            val start = { wls.findViewById<View>(R.id.btn_ws_start_learning) }
            Backend.await { start()?.isEnabled == true }
            start().performClick()
        }
        // A lambda, so each poll searches the fragment manager again: the fragment is added some
        // time after the click.
        val fragment = { wls.supportFragmentManager.fragments.filterIsInstance<LearnModeFragment>().firstOrNull() }
        // The pager's adapter is set only once the lines have loaded, so a non-null adapter means
        // the lines are shown.
        Backend.await { fragment()?.view?.findViewById<ViewPager>(R.id.vp_lm_line_fragment)?.adapter != null }
        return fragment()!!
    }

    /**
     * The player reports it is ready, then (after the forward control moved on to a line with [open] unanswered words)
     * that the current line reached its end: ExoPlayer does not play here.
     */
    private fun playLine(learn: LearnModeFragment, open: Int = 1) {
        // Reported first, so the forward and time reports that follow reach a screen that counts
        // its video as ready.
        learn.onVideoReady()
        // For example, open = 2 keeps pressing forward while the current line has fewer than 2
        // unsubmitted inputs, and it stops on the first line that has at least 2.
        while (inputs(learn.requireActivity()).count { !it.submitted } < open) learn.onFastForward()
        // Position and duration are both 60 000 ms, so the current line counts as played to its
        // end, and its inputs open.
        learn.onPlayerChangeTime(60_000, 60_000)
        elapse(300)
    }

    /** Lets [ms] of main-thread time pass (animations, delayed steps). */
    private fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only the pager's current page is read. The objects returned are the adapter's own, so their
     * submitted, correct and input fields show what the screen recorded after each answer.
     */
    private fun inputs(wls: Activity) = wls.findViewById<ViewPager>(R.id.vp_lm_line_fragment)
        .let { (it.adapter as LearnModeLinePagerAdapter).getAllUserInputForLine(it.currentItem) }

    /**
     * Null unless the newest popup is still showing, so a !! on the result asserts that a tooltip
     * is up.
     */
    private fun tooltip(wls: Activity) = shadowOf(wls.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    private fun press(wls: Activity, keys: String) {
        // single() fails unless the window holds exactly one KeyboardView, and the cast works only
        // if that view is also its own action listener.
        val keyboard = wls.window.decorView.all(KeyboardView::class.java).single() as KeyboardView.OnKeyboardActionListener
        // Letters map onto the keycodes counted from KEYCODE_A and a newline maps to 10: "Cat" is
        // sent as KEYCODE_A + 2, KEYCODE_A, KEYCODE_A + 19.
        keys.uppercase().forEach { keyboard.onKey(if (it == '\n') 10 else KeyEvent.KEYCODE_A + (it - 'A'), null) }
        elapse(300)
    }

    /** Leaves the screen: its pause sends the queued progress events. */
    private fun leave(wls: Activity) = InstrumentationRegistry.getInstrumentation().callActivityOnPause(wls)

    /** Leaves the screen and returns the server's learned words of the dialog once [until] holds. */
    private fun leaveAndReadLearnedWords(wls: Activity, dialogId: Long, until: (List<LearnedWordResponse>) -> Boolean): List<LearnedWordResponse> {
        // The pause has to come first: until the screen pauses, the progress events stay queued on
        // the device and the server has nothing to return.
        leave(wls)
        var words = emptyList<LearnedWordResponse>()
        Backend.await {
            // Each poll replaces words, so the list returned is the one from the poll at which
            // until first held.
            words = offMain { graph.provideCloudDialogProgressDataStore().getDialogProgress(dialogId, null).blockingFirst() }
                .activities.filter { it.activityTypeId == 10L }.flatMap { it.learnedDialogLines.orEmpty() }.flatMap { it.words.orEmpty() }
            // Returning until's result makes the wait keep polling until the wanted entry has
            // reached the server.
            until(words)
        }
        return words
    }

    @Test
    @Config(qualifiers = "h640dp") // room below the title bar for an unpicked word's row
    fun learnOpensTheWordSelectorAndTheWordsPickedOrDroppedThereReachTheServerAndTheLines() {
        // Dialog 101 with the default account, which the word selector greets first.
        val wls = tapLearn(101)
        val rows = { wls.window.decorView.all(WordSelectorItemView::class.java) }
        // The selector's rows appear only after its words load.
        Backend.await { rows().isNotEmpty() }
        val name = { row: View -> row.findViewById<TextView>(R.id.tv_lw_name).text.toString() }
        val checked = { row: View -> row.findViewById<CheckBox>(R.id.cb_ws_selected).isChecked }
        // A word neither picked nor learned yet (a learned word shows its mark and is no longer picked), and a picked one
        val pick = rows().first { !checked(it) && !it.findViewById<View>(R.id.ctv_correct_mark).isVisible }
        // A picked row, to be unticked.
        val drop = rows().first { checked(it) }
        // The presenter's word list links each row's shown orthography to a wordHeadId; single
        // fails if two words share one orthography.
        val words = wls.supportFragmentManager.fragments.filterIsInstance<WordSelectorFragment>().single().presenter.getAllWords()
        val picked = words.single { it.orthography == name(pick) }.wordHeadId
        val dropped = words.single { it.orthography == name(drop) }.wordHeadId
        // Read on a background thread by offMain, as the store's blocking call needs; queried
        // again on each call, so it shows the state at that moment.
        val selected = { offMain { graph.provideCloudDialogDataStore().getSelectedWords(10110).blockingFirst() } }
        // The word must start out unselected, or the check after Start would prove nothing.
        assertFalse(picked in selected())

        // A click toggles each row's box, picking the first and dropping the second.
        pick.performClick()
        drop.performClick()
        // Start in learnMode is what moves the picks to the store checked next.
        val learn = learnMode(wls)

        assertTrue(picked in selected())
        assertFalse(dropped in selected())
        val pager = learn.requireView().findViewById<ViewPager>(R.id.vp_lm_line_fragment).adapter as LearnModeLinePagerAdapter
        // All pages of the pager, not only the visible one; the !! requires every input to carry a
        // word.
        val learnWords = (0 until pager.count).flatMap { pager.getAllUserInputForLine(it) }.map { it.assocWord!!.wordHeadId }
        assertTrue(picked in learnWords)
        assertFalse(dropped in learnWords)
    }

    @Test
    fun learnModeTakesARightAndAWrongTypedWordWithTheirTooltipsAndSavesTheLine() {
        val wls = tapLearn(101)
        val learn = learnMode(wls)
        // open = 2 puts a right and a wrong answer on one line, so one saved line holds both.
        playLine(learn, open = 2)
        val right = inputs(wls).first { !it.submitted }
        // Typing the whole word, with no Enter, is enough for the input to count as correct here.
        press(wls, right.assocWord!!.orthography)
        assertTrue(right.correct)
        // The start event and the typed word's events, queued until the screen is left, carry one session ID.
        val events = graph.provideGalteRenDatabase().getProgressEventDao()
        // Groups each queued event's session ID under its type, keeping only the three types of
        // interest; a map of size 3 means every type has been queued.
        val sessions = { offMain { events.getEvents(1001, 100).blockingGet() }.map { JsonParser.parseString(it.payload).asJsonObject }
            .filter { it["type"].asString in listOf("StartActivityLearn", "TypedWord", "StudiedWord") }.groupBy({ it["type"].asString }, { it["activitySessionID"].asString }) }
        Backend.await { sessions().size == 3 }
        // One distinct ID across all three groups means they share a single session.
        assertEquals(1, sessions().values.flatten().distinct().size)
        // Each typed letter's line of text, as the screen draws it, fits in its box.
        Backend.screenshot(wls, "learn-typed")
        // Boxes with blank text are left out, so one box is counted per typed letter.
        val letters = wls.window.decorView.all(BoxedTextView::class.java).filter { it.text.isNotBlank() }
        assertEquals(right.assocWord!!.orthography.length, letters.size)
        // The laid-out text must not be taller than its box, or the letter would be clipped.
        letters.forEach { assertTrue("${it.layout.height} px of text in a ${it.height} px box", it.layout.height <= it.height) }
        val correctTooltip = tooltip(wls)!!
        assertEquals(1, correctTooltip.all(CorrectWordTooltip::class.java).size)

        // Continue closes the tooltip and moves to the next open word; the 300 ms lets that take
        // effect.
        correctTooltip.findViewById<View>(R.id.btn_correct_tooltip_continue).performClick()
        elapse(300)
        val wrong = inputs(wls).first { !it.submitted }
        // Only the word's last letter, then Enter to submit it, so the answer does not match a
        // word of more than one letter.
        val typed = wrong.assocWord!!.orthography.takeLast(1)
        press(wls, "$typed\n")
        assertTrue(wrong.submitted && !wrong.correct)
        assertEquals(1, tooltip(wls)!!.all(IncorrectWordTooltip::class.java).size)

        // Waits for the wrong word's entry and then checks the right one in the same list, so both
        // arrive in the saved line.
        val saved = leaveAndReadLearnedWords(wls, 101) { w -> w.any { it.incorrect && it.wordInstanceId == wrong.assocWord!!.wordInstanceId } }
        assertTrue(saved.any { it.completed && it.wordInstanceId == right.assocWord!!.wordInstanceId })
        // Both sides are uppercased, because press sends uppercase keycodes.
        assertEquals(typed.uppercase(), saved.first { it.wordInstanceId == wrong.assocWord!!.wordInstanceId }.incorrectAnswer.uppercase())
    }

    @Test
    fun learnModeTakesMultipleChoiceAnswersAndShowsTheWordAfterAWrongOne() {
        // The second account, which takes multiple-choice answers and skips the word selector.
        val wls = tapLearn(101, marta)
        val learn = learnMode(wls, viaSelector = false)
        playLine(learn)
        val input = wls.findViewById<LearnModeInputView>(R.id.input_view_learn_mode)
        val choices = { wls.findViewById<ViewGroup>(R.id.mc_learn_mode).all(TextView::class.java) }
        val right = inputs(wls).first { !it.submitted }
        // The index the input view reports picks the right choice among the choice TextViews,
        // counted in view order.
        choices()[input.getCorrectAnswerIndex()].performClick()
        elapse(300)
        assertTrue(right.correct)
        // A right choice stores the word's own spelling as the input.
        assertEquals(right.assocWord!!.orthography, right.input)

        val wrong = inputs(wls).first { !it.submitted }
        // The first choice that is not the right one.
        choices().filterIndexed { i, _ -> i != input.getCorrectAnswerIndex() }.first().performClick()
        elapse(300)
        assertTrue(wrong.submitted && !wrong.correct)
        val detail = learn.childFragmentManager.findFragmentByTag(WordDetailFragment.TAG)!!
        assertTrue(detail.isVisible)
        assertEquals(wrong.assocWord!!.orthography, detail.requireView().findViewById<TextView>(R.id.tv_word_name).text.toString())
        // Its result is not used: the wait itself fails the test if the completed word never
        // reaches the server.
        leaveAndReadLearnedWords(wls, 101) { w -> w.any { it.completed && it.wordInstanceId == right.assocWord!!.wordInstanceId } }
    }

    @Test
    fun learnEndListsTheWordsWithTheXpOfTheRightOnes() {
        val wls = tapLearn(102, marta)
        val learn = learnMode(wls, viaSelector = false)
        playLine(learn)
        val input = wls.findViewById<LearnModeInputView>(R.id.input_view_learn_mode)
        wls.findViewById<ViewGroup>(R.id.mc_learn_mode).all(TextView::class.java)[input.getCorrectAnswerIndex()].performClick()
        // 1500 ms, longer than the usual 300, lets the answered line hand over to the next page.
        elapse(1500)
        // The answered line gives way to the next one, the last here; forward then ends learn mode
        assertEquals(1, wls.findViewById<ViewPager>(R.id.vp_lm_line_fragment).currentItem)
        wls.findViewById<View>(R.id.iv_lm_nav_player_forward).performClick()

        val end = Screen(wls, LearnEndActivity::class.java).activity
        val names = { end.window.decorView.all(TextView::class.java).filter { it.id == R.id.tv_lw_name }.map { it.text.toString() } }
        // Waits for both the three word names and the result block, since the names can be drawn
        // before the result is shown.
        Backend.await { names().size == 3 && end.findViewById<View>(R.id.ll_le_result).visibility == View.VISIBLE }
        // Lowercased, so the case shown on screen does not matter.
        assertEquals(listOf("station", "straight", "turn"), names().map { it.lowercase() })
        assertEquals(2, end.findViewById<ExperiencePointsView>(R.id.xpv_le_experience_points).points)

        // Not the last activity of the video: Next asks the video screen to continue with the next one
        end.findViewById<View>(R.id.btn_le_next).performClick()
        // The result code the finished screen hands back to the video screen.
        assertEquals(1001, shadowOf(end).resultCode)
        assertTrue(end.isFinishing)
    }

    @Test
    fun tappingAWordOpensItsDetailWithPhonemesAndAFavouriteTheServerKeeps() {
        val wls = tapLearn(101)
        val learn = learnMode(wls)
        val page = learn.requireView().findViewById<ViewPager>(R.id.vp_lm_line_fragment)
        // The line's words render asynchronously, so the test waits for a word starting with
        // "please" before tapping it.
        Backend.await { page.all(TextView::class.java).any { it.text.startsWith("please") } }
        page.all(TextView::class.java).first { it.text.startsWith("please") }.performClick()
        val detail = { learn.childFragmentManager.findFragmentByTag(WordDetailFragment.TAG)?.view }
        Backend.await { detail()?.findViewById<CheckBox>(R.id.cb_like_word)?.visibility == View.VISIBLE }
        val view = detail()!!
        assertEquals("please", view.findViewById<TextView>(R.id.tv_word_name).text.toString().lowercase())
        // Each phoneme code is parsed to its display symbol and compared, in order, with the
        // TextViews inside the pronunciation view.
        assertEquals("P L IY Z".split(" ").map { Phoneme.parse(it).phonemeSymbol },
            view.findViewById<View>(R.id.tv_word_pronunciation).all(TextView::class.java).map { it.text.toString() })

        val favourite = view.findViewById<CheckBox>(R.id.cb_like_word)
        // The starting state is recorded, so the test passes whichever value the server held and
        // waits for its opposite.
        val was = favourite.isChecked
        favourite.performClick()
        // Pausing sends the favourite change to the server.
        leave(wls)
        Backend.await {
            offMain { graph.provideVocabBuilderRepository().getMyWordsProgress(1001, page = 0, pageSize = 100).blockingFirst() }
                .any { it.wordHeadId == 5037L && it.isFavorite == !was }
        }
    }
}

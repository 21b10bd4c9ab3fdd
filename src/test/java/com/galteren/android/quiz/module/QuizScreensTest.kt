/*
 * Robolectric tests open the quiz module's screens through `LauncherActivity` against the shared
 * backend and drive them as a user would. `open` builds the launcher for a screen after
 * `Backend.openVideo` with the given token. `openVocabBuilder` and `openViewWords` also wait until
 * their screen has content. Small helpers read text that may be missing, find the last visible
 * child fragment of a type and list the attached rows of a `RecyclerView`. The tests check what
 * the vocab builder loads and saves, the quiz type picker built from cached types, the
 * starting-word setting, a whole mixed quiz, word-list picking, paging in view words and the
 * favourite and known toggles. Some tests seed or clear the local quiz-type cache.
 */
package com.galteren.android.quiz.module

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.presentation.view.dialog.SimpleSelectorDialog
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.Client
import com.galteren.android.host.LauncherActivity
import com.galteren.android.quiz.module.common.MixedBoxEditText
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem
import com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemView
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizActivity
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.quiz.module.wordlist.itemview.WordListItemView
import com.galteren.android.root.injection.base.mainSubComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The quiz module's fragments as the launcher shows them (EXTRA_SCREEN), after a sign-in through the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizScreensTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * `Backend.openVideo` runs with the same token before the launcher is built; `setup()` then
     * takes the launcher through create, start and resume.
     */
    private fun open(screen: String, jwt: String = Backend.jwt()): LauncherActivity {
        Backend.openVideo(jwt = jwt)
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(app, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_SCREEN, screen)).setup().get()
    }

    /**
     * Yields null instead of throwing when the view is absent, so `await` lambdas can poll with
     * it.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    private fun Activity.text(id: Int) = window.decorView.text(id)
    /**
     * Searches only child fragments of the top-level fragments and takes the last visible match,
     * so a hidden or earlier instance is skipped; null when none is shown.
     */
    private inline fun <reified T : Fragment> LauncherActivity.last(): T? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().lastOrNull { it.isVisible }
    /**
     * Only rows currently attached to the list count, not every adapter item; children of other
     * view types are dropped.
     */
    private inline fun <reified T : View> RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<T>()

    private fun openVocabBuilder(jwt: String = Backend.jwt()) = open(LauncherActivity.SCREEN_VOCAB_BUILDER, jwt).also { vb ->
        Backend.await { vb.findViewById<View>(R.id.ll_start_layout)?.visibility == View.VISIBLE }
    }

    private fun openViewWords() = open(LauncherActivity.SCREEN_VIEW_WORDS).also { vw ->
        Backend.await { vw.findViewById<RecyclerView>(R.id.erv_view_words_list)?.rows<ViewWordsItemView>()?.isNotEmpty() == true }
    }

    /** Picks [name] in the vocab builder's word-list selector and returns the selector's items. */
    private fun pickList(vb: LauncherActivity, name: String): List<String> {
        // The row is chosen by the position of `name` in the dialog's items, so that list and the
        // container's children must line up.
        vb.findViewById<View>(R.id.foc_word_list).performClick()
        val dialog = ShadowDialog.getLatestDialog() as SimpleSelectorDialog
        dialog.findViewById<ViewGroup>(R.id.ll_simple_selector_container).getChildAt(dialog.items.indexOf(name)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the start fragment posts the pick 500 ms later
        // The pick is done only when the card title shows the new list.
        Backend.await { vb.text(R.id.txt_full_option_card_title) == name }
        // Returns the items as the dialog held them, for checks by the caller.
        return dialog.items
    }

    /** Opens the word-list picker of view words, picks [name] and continues. */
    private fun pick(vw: LauncherActivity, name: String) {
        vw.findViewById<View>(R.id.ib_view_words_filter_options).performClick()
        Backend.await { vw.last<WordListFragment>()?.view != null }
        val picker = vw.last<WordListFragment>()!!.requireView()
        // Rows load asynchronously, so the row named `name` must be attached before it is clicked.
        Backend.await { picker.findViewById<RecyclerView>(R.id.erv_word_list).rows<WordListItemView>().any { it.text(R.id.tv_word_list_name) == name } }
        picker.findViewById<RecyclerView>(R.id.erv_word_list).rows<WordListItemView>().first { it.text(R.id.tv_word_list_name) == name }
            .findViewById<View>(R.id.ll_word_list_container).performClick()
        Backend.idle(200)
        picker.findViewById<View>(R.id.btn_continue_word_list).performClick()
        Backend.idle(200)
    }

    @Test
    fun vocabBuilderShowsWordListsQuizTypesAndStudyModesFromTheBackend() {
        val vb = openVocabBuilder()
        // Before any pick, the start shows the list "Everyday words".
        assertEquals("Everyday words", vb.text(R.id.txt_full_option_card_title))
        assertEquals("Mixed", vb.findViewById<View>(R.id.soc_quiz_type).text(R.id.txt_option_card_title))
        val lists = pickList(vb, "Travel and work")
        // `containsAll` lets the backend offer more lists; the message prints the full list on
        // failure.
        assertTrue(lists.toString(), lists.containsAll(listOf("Everyday words", "Travel and work", "Dialog words")))
        vb.findViewById<View>(R.id.ib_vocab_settings).performClick()
        Backend.await { vb.last<VocabBuilderSettingFragment>()?.view != null }
        val modes = vb.last<VocabBuilderSettingFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_study_mode)
        Backend.await { modes.childCount > 0 }
        assertEquals(listOf("Mixed"), (0 until modes.childCount).map { modes.getChildAt(it).text(R.id.tv_selection_name) })
        // what the start saved: quiz types, study modes and the mixed-mode sequence of the reference
        val app = mainSubComponent(vb)
        // The repositories are read with blocking calls, so this runs off the main thread.
        Client.offMain {
            // Quiz type IDs 4 and 1, in that order, saved for account 1001.
            assertEquals("4,1", app.provideAccountPreferenceRepository().getPreference(1001, "mixedModeSequence").blockingGet().value)
            assertEquals(listOf(1L, 4L), app.provideVocabBuilderRepository().getQuizTypesFromCache().blockingFirst().map { it.id })
            assertEquals(listOf(1L), app.provideVocabBuilderRepository().getStudyModesFromCache().blockingFirst().map { it.id })
        }
    }

    @Test
    fun theQuizTypePickerOffersEachPublicQuizTypeTheDeviceHolds() {
        // The start takes the quiz types the device has cached without asking the server: here one of each public type.
        val modes = RuntimeEnvironment.getApplication().mainSubComponent().provideGalteRenDatabase().getVocabBuilderModeDao()
        Client.offMain { modes.refresh(listOf(1L to "Definition", 2L to "Say it", 4L to "Spelling").map { (id, name) -> VocabBuilderModeEntity(id, 1, name, active = true) }) }
        // `finally` deletes the seeded types even when an assertion fails, so the cache is cleared
        // for the tests that run after this one.
        try {
            val vb = openVocabBuilder()
            vb.findViewById<View>(R.id.soc_quiz_type).performClick()
            // Expected: "Mixed" first, then the seeded types in an order that is not their ID
            // order ("Say it", ID 2, comes last).
            assertEquals(listOf("Mixed", "Definition", "Spelling", "Say it"), (ShadowDialog.getLatestDialog() as SimpleSelectorDialog).items)
        } finally {
            Client.offMain { modes.deleteAll() }
        }
    }

    @Test
    fun aChangedStartingWordIsShownAgainWhenTheSettingsReopen() {
        val vb = openVocabBuilder()
        // Looked up again at every call because reopening the settings shows a new fragment view.
        val settings = { vb.last<VocabBuilderSettingFragment>()?.view?.findViewById<SimpleNumberSelectorItem>(R.id.sns_starting_word) }
        vb.findViewById<View>(R.id.ib_vocab_settings).performClick()
        Backend.await { settings() != null }
        val before = settings()!!.value
        settings()!!.btnIncrement.performClick()
        vb.last<VocabBuilderSettingFragment>()!!.requireView().findViewById<View>(R.id.btn_vocab_settings_continue).performClick()
        // The fragment counts as closed once no visible one is found.
        Backend.await { vb.last<VocabBuilderSettingFragment>() == null }
        vb.findViewById<View>(R.id.ib_vocab_settings).performClick()
        Backend.await { settings() != null }
        // The incremented value survives closing and reopening.
        assertEquals(before + 1, settings()!!.value)
        assertEquals((before + 1).toString(), settings()!!.etValue.text.toString())
        // the buttons go on from a typed starting word
        settings()!!.etValue.setText("5")
        settings()!!.btnIncrement.performClick()
        assertEquals("6", settings()!!.etValue.text.toString())
    }

    @Test
    fun startPlaysAMixedQuizOfThePickedListAndEndsOnItsResult() {
        // another account than the other tests': the quiz saves its setting (list, item count) on the server. As on a
        // new user's device, no quiz types are cached: the start fetches the reference and keeps ren's mixed-mode sequence.
        val db = RuntimeEnvironment.getApplication().mainSubComponent().provideGalteRenDatabase()
        // Empties the quiz-type cache so the start has no cached types to use.
        Client.offMain { db.getVocabBuilderModeDao().deleteAll() }
        val vb = openVocabBuilder(Backend.jwt("ren@example.com", "learn-english-6"))
        assertEquals("Mixed", vb.findViewById<View>(R.id.soc_quiz_type).text(R.id.txt_option_card_title))
        pickList(vb, "Travel and work")
        val items = vb.findViewById<SimpleNumberSelectorItem>(R.id.sns_no_of_study_items)
        // Steps toward 3 from any start: a value of 5 takes two decrements, a value of 1 takes two
        // increments.
        while (items.value != 3) (if (items.value > 3) items.btnDecrement else items.btnIncrement).performClick()
        vb.findViewById<View>(R.id.btn_start_quiz).performClick()
        val quiz = Screen(vb, VocabQuizActivity::class.java).activity
        val boxes = quiz.findViewById<MixedBoxEditText>(R.id.mbet_vocab_quiz_answer)
        // The keyboard's first child takes the key events directly.
        val keys = quiz.findViewById<TypingKeyboardView>(R.id.tk_keyboard).getChildAt(0) as KeyboardView.OnKeyboardActionListener
        // Keeps only the letters, uppercases them and sends each as `KEYCODE_A` plus its offset
        // from 'A' ('C' is `KEYCODE_A` + 2), then sends code 10; the question counter is expected
        // to move on after that.
        val type = { word: String -> word.filter { it.isLetter() }.uppercase().forEach { keys.onKey(KeyEvent.KEYCODE_A + (it - 'A'), null) }; keys.onKey(10, null) }
        assertEquals("Question 1 of 3", quiz.text(R.id.tv_vocab_quiz_question))
        assertTrue(quiz.text(R.id.tv_vocab_quiz_meaning)!!.isNotEmpty())
        // The answer the boxes expect for question 1.
        val first = boxes.getActualExpectedText().lowercase() // a word of the picked list, not of the saved one
        assertTrue(first, first in listOf("station", "straight", "turn", "left", "bank", "job", "team", "design"))
        val saved = Client.offMain { mainSubComponent(vb).provideVocabBuilderRepository().getVocabBuilderAccountSettings(1006).blockingFirst().vocabBuilderAccountSetting!! }
        // Saved for account 1006: list type 2, quiz item count 3 and the mode sequence "4,1".
        assertEquals(listOf(2L, 3L, "4,1"), listOf(saved.wordListTypeId, saved.quizItemCount, saved.vocabBuilderModeIds))
        type(boxes.getActualExpectedText())
        assertEquals("Question 2 of 3", quiz.text(R.id.tv_vocab_quiz_question))
        type("") // Check stays shut while the boxes are empty
        assertEquals("Question 2 of 3", quiz.text(R.id.tv_vocab_quiz_question))
        // Filling every box with 'z' answers question 2 wrongly; the correct answer to question 3
        // then gives the 2 of 3 checked below.
        type("z".repeat(boxes.boxTextSize))
        type(boxes.getActualExpectedText())
        assertEquals("Travel and work", quiz.text(R.id.tv_vocab_quiz_word_list))
        assertEquals("You answered 2 of 3 correctly.", quiz.text(R.id.tv_vocab_quiz_result))
        quiz.findViewById<View>(R.id.btn_vocab_quiz_close).performClick()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun wordListPickerReturnsThePickedList() {
        val vw = openViewWords()
        assertEquals("Everyday words", vw.text(R.id.txt_full_option_card_title))
        pick(vw, "Travel and work")
        Backend.await { vw.text(R.id.txt_full_option_card_title) == "Travel and work" }
        val list = vw.findViewById<RecyclerView>(R.id.erv_view_words_list)
        // The new list counts as loaded when its first row reads "station".
        Backend.await { list.rows<ViewWordsItemView>().firstOrNull()?.text(R.id.tv_view_words_name) == "station" }
    }

    @Test
    fun viewWordsPagesFifteenWordsAtATime() {
        val vw = openViewWords()
        pick(vw, "Dialog words")
        val list = vw.findViewById<RecyclerView>(R.id.erv_view_words_list)
        // The adapter holds one item more than the words, so one is subtracted.
        val words = { list.adapter!!.itemCount - 1 }
        Backend.await { words() > 0 }
        Backend.idle(500)
        // The first page holds 15 words; scrolling to the last position loads more, and the list
        // then holds 20.
        assertEquals(15, words())
        list.scrollToPosition(words())
        Backend.await { words() > 15 }
        Backend.idle(500)
        assertEquals(20, words())
    }

    @Test
    fun favouriteAndKnownTogglesReachTheServer() {
        val vw = openViewWords()
        // a toggle queues its event on another thread and flushes at once, so its own event may wait for the
        // next flush (any screen start): flush as that would, then read the server's counts
        val app = mainSubComponent(vw)
        // `flushEvents` runs before each read so that a toggle's event queued after the last flush
        // still reaches the server.
        val overall = {
            Client.offMain {
                app.provideProgressEventUseCase().flushEvents()
                app.provideVocabBuilderRepository().getMyWordsOverallProgress(1001).blockingFirst()
            }.let { it.favorites to it.known }
        }
        val (favourites, known) = overall()
        val row = vw.findViewById<RecyclerView>(R.id.erv_view_words_list).rows<ViewWordsItemView>().first()
        row.findViewById<View>(R.id.ib_view_words_favorited).performClick()
        row.findViewById<View>(R.id.ib_view_words_remove_from_study).performClick()
        Backend.await {
            val (f, k) = overall()
            // `abs` makes the check pass whether the first row started favourited or known or not:
            // each count only has to move by exactly one.
            Math.abs(f - favourites) == 1 && Math.abs(k - known) == 1
        }
    }
}

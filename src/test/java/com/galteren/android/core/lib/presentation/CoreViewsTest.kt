/*
 * Robolectric tests of the core custom views, mostly as the player and quiz screens' layouts
 * inflate them. Native graphics are used so the pixels the views draw can be read back. A test
 * shows a layout or builds a view in a bare AppCompatActivity, then drives it through setters and
 * synthetic clicks or touches. It runs the main looper with idle() and checks children, listener
 * calls and sampled pixel colours. Only the learn-mode sentence test goes through Backend to a
 * real WlsActivity screen.
 */
package com.galteren.android.core.lib.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.core.lib.presentation.view.layout.SpeechBubbleLayout
import com.galteren.android.core.lib.presentation.view.level.LevelTextView
import com.galteren.android.core.lib.presentation.view.level.LevelView2
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.presentation.view.progress.BeadView
import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView
import com.galteren.android.core.lib.presentation.view.recyclerview.EndlessRecyclerView
import com.galteren.android.core.lib.presentation.view.segment.SegmentView
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.text.BoxedTextView
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.presentation.view.text.TalkingTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView2
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.all
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.learn.LearnModeLineFragment
import com.galteren.android.player.module.wls.learn.LearnModeLineInitialData
import com.galteren.android.player.module.wls.learn.adapter.LearnModeWordAdapter
import com.galteren.android.player.module.wls.learn.input.keyboard.LearnModeKeyboardView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.galteren.android.player.module.R as PR
import com.galteren.android.quiz.module.R as QR

/** The core views as the screens' layouts inflate them (xhdpi, so dp/sp conversions show). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class CoreViewsTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * One activity per test instance; each show() or setContentView replaces what it displays.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs the main looper's queued tasks, such as posted layouts, so sizes and states have
     * settled before a check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * The throwaway FrameLayout only supplies layout params for inflation, since attachToRoot is
     * false. The view then becomes the activity's content, and idle() lays it out.
     */
    private fun show(layout: Int): View =
        activity.layoutInflater.inflate(layout, FrameLayout(activity), false).also { activity.setContentView(it); idle() }

    /**
     * Needs a laid-out view, because createBitmap throws when the width or height is zero.
     */
    private fun draw(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    @Test
    fun beadProgressKeepsEachLinesStateHighlightsTheCurrentLineAndScrollsToIt() {
        val beads = show(PR.layout.watch_mode_fragment).findViewById<ScrollableBeadProgressView>(PR.id.sbpv_watch_mode)
        val touched = mutableListOf<Pair<Int, BeadState>>()
        beads.setBeadListener(object : BeadProgressView.BeadViewListener {
            override fun onBeadTouch(progress: Int, state: BeadState) { touched += progress to state }
        })
        // Five beads. The checks below show that states are indexed from 1, so child i of the row
        // shows bead i + 1.
        beads.maxProgress = 5
        idle()
        val row = (beads.getChildAt(0) as ViewGroup).getChildAt(0) as BeadProgressView
        // The row is wider than the view by two thirds of its width: a 300 px view needs a row of
        // 300 + 2 × 100 = 500 px.
        assertEquals(beads.width + 2 * (beads.width / 3), row.width)
        beads.setBeadState(2, BeadState.FINISHED, false)
        beads.setBeadState(3, BeadState.WRONG, false)
        // Index 0 is outside the 1-based range; the check below shows it still reads DEFAULT.
        beads.setBeadState(0, BeadState.WRONG, false)
        // Progress 3 highlights the third child, index 2, as the highlight check shows.
        beads.progress = 3
        beads.scrollToBead(5, false)
        idle()
        // Scrolling to the last bead scrolls all the way: in the 500 and 300 px example, scrollX
        // is 200.
        assertEquals(row.width - beads.width, beads.scrollX)
        assertEquals(BeadState.DEFAULT, beads.getBeadState(0))
        assertEquals(listOf(BeadState.DEFAULT, BeadState.FINISHED, BeadState.WRONG, BeadState.DEFAULT), (1..4).map { beads.getBeadState(it) })

        val bitmap = draw(row)
        val bead = { i: Int -> row.getChildAt(i) as BeadView }
        assertEquals(listOf(false, false, true, false, false), (0..4).map { bead(it).highlight })
        // Samples just inside the inner radius, straight below each bead's centre, which gives the
        // fill colour.
        val fill = { i: Int -> bitmap.getPixel(bead(i).left + bead(i).width / 2, row.height / 2 + (bead(i).innerRadius * 0.95f).toInt()) }
        // Child 1 is bead 2, FINISHED and filled green; child 2 is bead 3, WRONG and filled red.
        assertEquals(color(R.color.tealish_green), fill(1))
        assertEquals(color(R.color.lipstick_red), fill(2))
        val ring = { i: Int -> bitmap.getPixel(bead(i).left + bead(i).width / 2, row.height / 2 + bead(i).outerRadius.toInt()) }
        // Sampled at the outer radius, this reads the ring. The current bead has a green ring
        // around its red fill, while a plain bead has none (transparent 0).
        assertEquals(color(R.color.tealish_green), ring(2))
        assertEquals(0, ring(4))

        bead(1).performClick()
        // Tapping child 1 reports bead 2 with its state, again 1-based.
        assertEquals(listOf(2 to BeadState.FINISHED), touched)
    }

    @Test
    fun fillableSentenceTakesTypedLettersInTheSentencesCaseAndMarksEachBlank() {
        // The learn screen's first line of dialog 101 (Sora has no word selector), its learn words as blanks
        val video = Backend.openVideo(101, Backend.jwt("sora@example.com", "learn-english-3"))
        // Polls until the learn button is shown before clicking it.
        Backend.await { video.findViewById<View>(PR.id.btn_learn_mode)?.isShown == true }
        video.findViewById<View>(PR.id.btn_learn_mode).performClick()
        // The click starts another activity, which the next line takes as the WlsActivity under
        // test.
        Backend.await { shadowOf(video.application).peekNextStartedActivity() != null }
        val wls = Screen(video, WlsActivity::class.java).activity
        // Line pages are child fragments of the activity's fragments, and only the resumed one is
        // taken.
        val line = { wls.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<LearnModeLineFragment>().firstOrNull { it.isResumed } }
        Backend.await { line()?.view != null }
        val page = line()!!
        // The adapter the page was built with comes from its arguments under initialData.
        val adapter = page.requireArguments().getParcelable<LearnModeLineInitialData>("initialData")!!.adapter
        val sentence = page.requireView().findViewById<FillableSentenceTextView>(PR.id.fstv_learn_mode_sentence)
        assertEquals("A large coffee with milk, please.", adapter.sentence)
        // The boxes' 36 px below equal this size of 18 at xhdpi's factor of 2.
        assertEquals(18f, sentence.size)
        val translation = page.requireView().findViewById<SentenceTextView>(PR.id.stv_learn_mode_translation)
        assertEquals(32f, translation.all(AppFontTextView::class.java)[0].textSize)
        val clicks = mutableListOf<String>()
        adapter.listener = object : LearnModeWordAdapter.EventListener {
            override fun onWordClick(word: String, wordDetails: WordData) { clicks += word }
            override fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData) { clicks += "$wordPosition $letter" }
        }
        val boxes = sentence.all(BoxedTextView::class.java)
        // One box per missing letter. The traces below show that boxes 0 to 4 belong to word 0 and
        // that box 5 starts word 1.
        assertEquals(15, boxes.size)
        assertEquals(36f, boxes[0].textSize)

        // Traced on boxes 0 to 6: "L" lands lowercase in box 0 and "a" in box 1, while "1" leaves
        // box 2 empty. Position 5 of word 0 and word 3 change none of them, and "c" fills box 5,
        // the first box of word 1.
        sentence.setLetterToMissingWordPosition(0, 0, "L")
        sentence.setLetterToMissingWordPosition(0, 1, "a")
        sentence.setLetterToMissingWordPosition(0, 2, "1")
        sentence.setLetterToMissingWordPosition(0, 5, "x")
        sentence.setLetterToMissingWordPosition(3, 0, "x")
        sentence.setLetterToMissingWordPosition(1, 0, "c")
        // Marking colours a word's boxes: box 4, the last of word 0, turns green and box 5 turns
        // red, while typed letters show in white.
        sentence.markAsCorrectWord(0)
        sentence.markAsIncorrectWord(1)
        idle()
        assertEquals(listOf("l", "a", "", "", "", "c", ""), boxes.take(7).map { it.text.toString() })
        val bg = { i: Int -> (boxes[i].background as ColorDrawable).color }
        assertEquals(listOf(color(R.color.tealish_green), color(R.color.lipstick_red)), listOf(bg(4), bg(5)))
        assertEquals(Color.WHITE, boxes[0].currentTextColor)
        // Resetting word 0 clears its letters and its background.
        sentence.resetMissingWord(0)
        assertEquals(listOf("", Color.TRANSPARENT), listOf(boxes[0].text.toString(), bg(0)))
        (boxes[6].parent as View).performClick()

        // With filling off, the blanks show as whole words, the blank in upper case, and marking
        // colours their text.
        sentence.isFillable = false
        val blank = sentence.all(AppFontTextView::class.java).first { it.text == "LARGE" }
        sentence.markAsCorrectWord(0)
        assertEquals(color(R.color.tealish_green), blank.currentTextColor)
        blank.performClick()
        sentence.all(AppFontTextView::class.java).first { it.text == "with" }.performClick()
        // The clicks in order: the empty box 6 reports word 1's letter there, "o"; the blank
        // reports "0 large"; and the plain word reports itself.
        assertEquals(listOf("1 o", "0 large", "with"), clicks)
    }

    @Test
    fun typingKeyboardPassesAllowedKeysToTheListenerAndEnterOnlyWhenEnabled() {
        val root = show(PR.layout.learn_mode_input_layout)
        val panel = root.findViewById<LearnModeKeyboardView>(PR.id.lmk_keyboard)
        val events = mutableListOf<String>()
        panel.listener = object : TypingKeyboardView.EventListener {
            override fun onLetterPress(letter: String) { events += letter }
            override fun onDeletePress() { events += "delete" }
            override fun onSpacePress() { events += "space" }
            override fun onReturnPress() { events += "enter" }
        }
        // With allow-all off, only c, o and f pass.
        panel.setAllowedChars("cof")
        panel.setAllowAll(false)
        idle()
        // The KeyboardView is the TypingKeyboardView's first child, and keys are found in its
        // keyboard by their first code.
        val keys = root.findViewById<TypingKeyboardView>(PR.id.lm_tk_keyboard).getChildAt(0) as KeyboardView
        val key = { code: Int -> keys.keyboard.keys.first { it.codes[0] == code } }
        // Key bounds lie inside the padding, so the padding is added. A down and an up 50 ms later
        // at the key's centre make one press, and idle() delivers it.
        val tap = { code: Int ->
            val x = key(code).x + key(code).width / 2f + keys.paddingLeft
            val y = key(code).y + key(code).height / 2f + keys.paddingTop
            val t = SystemClock.uptimeMillis()
            keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            keys.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            idle()
        }
        val bitmap = draw(keys)
        // Samples 6 px in from each key's left edge at mid height, which is the key's background.
        val bg = { code: Int -> bitmap.getPixel(key(code).x + keys.paddingLeft + 6, key(code).y + keys.paddingTop + key(code).height / 2) }
        // An allowed key draws white and a barred key draws gray.
        assertEquals(listOf(color(R.color.md_white_1000), color(R.color.battleship_gray)), listOf(bg(KeyEvent.KEYCODE_C), bg(KeyEvent.KEYCODE_Z)))

        // Z is barred and dropped, and the C key reports "C". Code 10 is tapped before and after
        // enter is enabled, and only the second tap yields "enter".
        listOf(KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_Z, Keyboard.KEYCODE_DELETE, 10).forEach(tap)
        panel.setEnableEnterBtn(true)
        tap(10)
        assertEquals(listOf("C", "delete", "enter"), events)
    }

    @Test
    fun multipleChoiceColoursTheFirstPickAndLocksUntilTheNextQuestion() {
        val choice = show(QR.layout.comprehension_quiz_fragment).findViewById<MultipleChoiceView>(QR.id.mc_comp_quiz)
        val picks = mutableListOf<Pair<Int, Boolean>>()
        choice.setChosenListener { i, correct -> picks += i to correct }
        // reset() runs after the choices and answer are set; the second question relies on it to
        // accept a pick again.
        val ask = { answers: List<String>, right: Int -> choice.choices = answers; choice.correctAnswer = right; choice.reset() }
        val button = { i: Int -> choice.getChildAt(i) as Button }
        val bg = { i: Int -> (button(i).background as ColorDrawable).color }

        ask(listOf("Tea", "Coffee", "Juice"), 1)
        button(0).performClick()
        button(1).performClick()
        // Only the first pick counts: the later click on the right answer is ignored, and that
        // button is no longer clickable.
        assertEquals(listOf(0 to false), picks)
        // A wrong pick turns red and greys out the rest.
        assertEquals(listOf(Color.RED, Color.LTGRAY, Color.LTGRAY), (0..2).map(bg))
        assertFalse(button(1).isClickable)

        ask(listOf("Yes", "No"), 0)
        button(0).performClick()
        assertEquals(0 to true, picks.last())
        assertEquals(listOf(Color.GREEN, Color.WHITE), listOf(bg(0), button(0).currentTextColor))
    }

    @Test
    fun segmentViewTakesItsLayoutsAttributesAndColoursTheSelectedSegment() {
        val words = show(PR.layout.word_selector_fragment).findViewById<SegmentView>(PR.id.sv_ws_select)
        assertEquals(2, words.childCount)
        assertTrue(words.background is PaintDrawable)
        assertEquals(2, (words.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        words.segmentNames = listOf("All words: 3", "Selected words: 1")
        val picked = mutableListOf<Int>()
        words.setOnSegmentSelected { picked += it }
        val segment = { i: Int -> words.getChildAt(i) as SegmentView.SegmentButtonView }
        segment(1).performClick()
        assertEquals(listOf(1), picked)
        assertEquals("Selected words: 1", segment(1).text.toString())
        // Selecting colours only the picked segment as active.
        assertEquals(listOf(color(R.color.inactive_tab), color(R.color.active_tab)), listOf(segment(0).bgColor, segment(1).bgColor))
        // 5 is past the two segments, and segment 0 becomes the active one.
        words.currentSelected = 5
        assertEquals(color(R.color.active_tab), segment(0).bgColor)

        val learn = show(PR.layout.video_settings_learn_view).findViewById<SegmentView>(PR.id.sv_learn_mode_settings)
        // The learn settings view takes its labels and a ColorDrawable background from its own
        // layout, unlike the PaintDrawable above.
        assertEquals(activity.resources.getStringArray(PR.array.player_learn_exercise_modes).toList(),
            learn.all(SegmentView.SegmentButtonView::class.java).map { it.text.toString() })
        assertTrue(learn.background is ColorDrawable)
    }

    /** Two words in a row, padded [padding] px a side, in a speech bubble 400 px wide, laid out. */
    private fun wordsInABubble(padding: Int = 0): List<TextView> {
        val words = listOf("A large coffee with milk,", "and a croissant, please.").map { TextView(activity).apply { text = it } }
        val content = LinearLayout(activity).apply { words.forEach(::addView); setPadding(padding, 0, padding, 0) }
        val bubble = SpeechBubbleLayout(activity).apply { addView(content) }
        // The fixed 400 px width is the space the bubble must fit its content into.
        activity.setContentView(FrameLayout(activity).apply { addView(bubble, FrameLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT)) })
        idle()
        return words
    }

    @Test
    fun speechBubbleNarrowsContentWiderThanItsSpace() {
        val words = wordsInABubble()
        val content = words[0].parent as View
        val bubble = content.parent as View
        // 338 px, the same width the padded bubble below settles at.
        assertEquals(400 - 2 - 20 - 40, content.width)
        // Neither the second word nor the content spills past its parent.
        assertTrue(words[1].right <= content.width && content.right <= bubble.width)
    }

    @Test
    fun speechBubbleSettlesWhenItsPaddedContentChanges() {
        val words = wordsInABubble(padding = 32)
        val content = words[0].parent as View
        var layouts = 0
        // Fails once layout runs a tenth time, so a layout that keeps re-triggering itself shows
        // up as an error rather than a hang.
        content.viewTreeObserver.addOnGlobalLayoutListener { check(++layouts < 10) { "still laying out after $layouts passes" } }
        // Longer text after the first layout; the content must settle back at 338 px.
        words[1].text = "and two croissants, please."
        idle()
        assertEquals(338, content.width)
    }

    @Test
    fun levelViewShowsANewLevelsNumberAndTextColourOnceLaidOut() {
        val level = LevelView2(activity)
        // Laid out at 96 × 96 before the level and colour are set, so the updates are checked
        // after layout.
        activity.setContentView(FrameLayout(activity).apply { addView(level, FrameLayout.LayoutParams(96, 96)) })
        idle()
        level.level = 7
        level.textColor = Color.BLACK
        idle()
        val number = level.getChildAt(0) as TextView
        assertEquals(listOf("7", Color.BLACK), listOf(number.text.toString(), number.currentTextColor))
    }

    @Test
    fun levelTextFromTheLayoutsAttributeIsInTheLevelsColour() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.level, "3").build()
        // Built from an attribute set with level 3, as an inflater would build it. It must be
        // visible and take that level's colour from LevelUtil.
        val label = LevelTextView(activity, attrs)
        assertEquals(listOf(View.VISIBLE, LevelUtil.getLevelColor(activity, 3)), listOf(label.visibility, label.currentTextColor))
    }

    @Test
    fun vuMeterBarGrowsAsTheVolumeRisesPastTheThreshold() {
        val meter = VUMeterView2(activity)
        // The bar is laid out by hand at 10 × 90 px, without attaching the meter.
        val bar = meter.getChildAt(0).apply { layout(0, 0, 10, 90) }
        // Updates the meter, draws the bar and counts the drawn pixels in column 5 as its height.
        val height = { volume: Int ->
            meter.update(volume)
            val bitmap = draw(bar)
            (0 until 90).count { bitmap.getPixel(5, it) != 0 }
        }
        val heights = listOf(30, 38, 39, 60, 80).map(height)
        // Heights for rising volumes must never fall.
        assertEquals(heights.sorted(), heights)
    }

    @Test
    fun endlessListKeepsOtherScrollListenersWhenPagingIsWired() {
        val list = EndlessRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            // 40 rows of 50 px in a 500 px list make 2000 px of content, which allows at most 1500
            // px of scroll.
            override fun getItemCount() = 40
        }
        val scrolled = mutableListOf<Int>()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { scrolled += dy }
        })
        val pages = mutableListOf<Int>()
        list.listener = object : EndlessRecyclerView.EventListener {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) { pages += page }
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(100, 500)) })
        idle()
        // Scrolls exactly to the end of the list.
        list.scrollBy(0, 1500)
        idle()
        assertTrue(1500 in scrolled)
        // The test's own listener still sees the scroll, and reaching the end asks for page 1
        // once.
        assertEquals(listOf(1), pages)
    }

    @Test
    fun wordDetailsTalkingViewsReleaseTheirPlayersWhenTheScreenGoes() {
        val root = show(PR.layout.word_detail_fragment)
        // Reads the lazy soundPlayer through the delegate field Kotlin makes for a by-lazy
        // property. Reading value creates the player if it was not made yet.
        val player = { v: View -> v.javaClass.getDeclaredField("soundPlayer\$delegate").apply { isAccessible = true }.let { (it.get(v) as Lazy<*>).value as MediaPlayer } }
        val url = "https://example.com/coffee.mp3"
        // ShadowMediaPlayer needs media info for the data source: 1000 ms long, prepared with no
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val name = root.findViewById<TalkingTextView>(PR.id.tv_word_name).apply { soundUrl = url; talk(0) }
        val phonemes = root.findViewById<TalkingPhonemeTextView>(PR.id.tv_word_pronunciation).apply { stop() }
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(name)).state)
        // Replacing the content detaches both views, and both players must then be in END, the
        // state release() leaves a MediaPlayer in.
        activity.setContentView(View(activity))
        idle()
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), listOf(name, phonemes).map { shadowOf(player(it)).state })
    }
}

/*
 * Lays out a sentence as wrapping word views and turns chosen words into blanks. In fillable mode,
 * each ASCII letter of a blank becomes a floating letter box. Otherwise the blank is a bold
 * upper-case word. invalidate rebuilds everything from the adapter and fills listOfMissingWords or
 * listOfMissingWordsInTextViews. The mark, reset, letter, highlight and tooltip methods then
 * address those lists by blank position, so they must be called after the last property change.
 * Clicks go to the adapter when one is set, and to the listener otherwise.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.core.lib.utils.string.toLowerCase
import com.galteren.android.core.lib.utils.string.toUpperCase
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import kotlin.math.abs

class FillableSentenceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = "FillableSentenceTextView"
    }

    /**
     * Fallback callbacks, used only while no adapter is set.
     */
    interface MissingLetterListener {
        fun onMissingLetterClick(letter: String, index: Int)
        fun onWordClick(word: String)
    }

    /**
     * This is consulted only when adapter is null at the moment of the click.
     */
    private var listener: MissingLetterListener? = null
    /**
     * Source of the sentence and its blanks. Without it, invalidate builds an empty view.
     */
    private var adapter: FillableSentenceViewAdapter? = null

    var size: Float = 0f
        set(value) {
            // Stored after pxToDp, and later used as an sp text size and as the input to spToPx
            // for the box sizes.
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }

    var wordSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Tooltip balloons keyed by blank position. Entries are dismissed but never removed, not even
     * by a rebuild.
     */
    private val balloons = hashMapOf<Int, Balloon>()
    /**
     * Letter boxes for fillable mode. The outer index is the blank's position, and the inner index
     * is a letter's position among that blank's boxes only.
     */
    private val listOfMissingWords = arrayListOf<ArrayList<FloatingBoxedTextView>>()
    /**
     * Bold word views for non-fillable mode, one per blank in sentence order.
     */
    private var listOfMissingWordsInTextViews = arrayListOf<AppFontTextView>()
    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }
    var sentence: String? = ""
        set(value) {
            field = value
            invalidate()
        }
    private var storedMissingWords: List<String> = emptyList()
    var borderColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Used as the box fill in fillable mode and as the text colour otherwise. It does not trigger
     * a rebuild, so it takes effect on the next mark call.
     */
    var correctWordColor: Int = Color.LTGRAY
    var incorrectWordColor: Int = Color.RED
    /**
     * The setter rebuilds, so switching modes drops earlier marks and typed letters.
     */
    var isFillable: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        setup(attrs)
    }

    /**
     * The stored list is returned only until an adapter is set. After that the adapter's missing
     * words are reported.
     */
    fun getMissingWords(): List<String> =
        if (adapter == null) storedMissingWords
        else adapter?.missingWords?.map { it.orthography } ?: emptyList()

    fun setMissingWords(value: List<String>) {
        storedMissingWords = value
        invalidate()
    }

    private fun setup(attrs: AttributeSet?) {
        // Attributes are read only when inflated from XML. Each setter here triggers a full
        // rebuild.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FillableSentenceTextView,
                0,
                0
            )

            fontName = typedArray.getString(R.styleable.FillableSentenceTextView_fontName)
            sentence = typedArray.getString(R.styleable.FillableSentenceTextView_sentence)
            setMissingWords(
                ArrayList(typedArray.getTextArray(R.styleable.FillableSentenceTextView_android_entries)
                    ?.map { it.toString() } ?: emptyList())
            )
            // The default of 15 is in pixels, since the setter converts it with pxToDp.
            size = typedArray.getDimension(R.styleable.FillableSentenceTextView_size, 15f)
            wordSpace = typedArray.getDimension(
                R.styleable.FillableSentenceTextView_wordSpace,
                PixelUtil.spToPx(context, 3f)
            )
        }

        // Row with wrapping, so words flow onto new lines like text.
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        invalidate()
    }

    fun setMissingLetterListener(listener: MissingLetterListener?) {
        this.listener = listener
    }

    /**
     * Setting an adapter triggers the first rebuild that has any content.
     */
    fun setAdapter(adapter: FillableSentenceViewAdapter) {
        this.adapter = adapter
        invalidate()
    }

    fun showToolTip(toAttachView: View?, position: Int, bgColor: Int) {
        // Only one balloon at a time: nothing is shown while any cached balloon is visible.
        if (isTooltipShowing()) return

        if (!isFillable) {
            // An out-of-range position shows nothing in this branch.
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                val tv = listOfMissingWordsInTextViews[position]
                // In non-fillable mode one balloon per position is cached and reused after
                // hideTooltip.
                var balloon = balloons[position]
                if (balloon == null) {
                    // The message is used only when toAttachView is null. Otherwise the balloon
                    // shows that view instead.
                    val msg = context.getString(R.string.quiz_match)
                    balloon = createBalloon(toAttachView, bgColor, msg)
                    balloons[position] = balloon
                }
                tv.showAlignBottom(balloon)
            }
            return
        }
        val fItem = listOfMissingWords[position]
        // Anchors the balloon on the middle letter box, e.g. index 2 of 5 boxes. This branch does
        // no bounds check, so position must be a valid missing-word index.
        val fItemTV = listOfMissingWords[position][fItem.size / 2]
        // In fillable mode a new balloon is built each time and replaces any cached one for this
        // position.
        val balloon = createBalloon(toAttachView, bgColor)
        balloons[position] = balloon
        fItemTV.showAlignBottom(balloon)
    }

    fun hideTooltip() {
        if (!isTooltipShowing()) return

        // Balloons are only dismissed and stay cached in the map.
        for (balloon in balloons) {
            balloon.value.dismiss()
        }
    }

    /**
     * True when any cached balloon is showing. An empty map gives false.
     */
    private fun isTooltipShowing() =
        if (balloons.isNotEmpty()) balloons.values.any { it.isShowing }
        else false

    fun resetMissingWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews.get(position).setTextColor(Color.BLACK)
            }
            return
        }
        // Positions past the last missing word are ignored.
        if (position > listOfMissingWords.lastIndex) return
        for (letter in listOfMissingWords[position]) {
            // Returns each box to a fresh state: default border, transparent fill and empty text.
            letter.borderColor = borderColor
            letter.borderStrokeWidth = 1f
            letter.boxBgColor = Color.TRANSPARENT
            letter.text = ""
            letter.textColor = Color.BLACK
            // Stops floating and returns the box to its centred position.
            letter.stop()
        }
    }

    fun markAsCorrectWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews.get(position).setTextColor(correctWordColor)
            }
            return
        }

        if (position > listOfMissingWords.lastIndex) return
        for (letter in listOfMissingWords[position]) {
            letter.borderColor = borderColor
            letter.borderStrokeWidth = 1f
            // The fill uses correctWordColor with white text, and typed letters stay in the boxes.
            letter.boxBgColor = correctWordColor
            letter.textColor = Color.WHITE
        }
    }

    fun markAsIncorrectWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews.get(position).setTextColor(
                    incorrectWordColor
                )
            }
            return
        }

        if (position > listOfMissingWords.lastIndex) return
        for (letter in listOfMissingWords[position]) {
            letter.borderColor = borderColor
            letter.borderStrokeWidth = 1f
            letter.boxBgColor = incorrectWordColor
            letter.textColor = Color.WHITE
        }
    }

    fun setLetterToMissingWordPosition(
        missingWordPos: Int,
        letterPos: Int,
        letter: String,
    ) {
        if (!isFillable) return

        // Only a single ASCII letter is accepted. Anything else, or an out-of-range position, is
        // ignored without error.
        val isValidLetter =
            letter.length == 1 && ("$letter" >= "a" && "$letter" <= "z" || "$letter" >= "A" && "$letter" <= "Z")

        val isValidWordPos = missingWordPos >= 0 && missingWordPos <= listOfMissingWords.lastIndex

        // The inner list is indexed only after the word index is known to be valid, so this lookup
        // stays in range.
        val isValidLetterPos = (isValidWordPos &&
                letterPos >= 0 && letterPos <= listOfMissingWords[missingWordPos].lastIndex)

        if (isValidLetter && isValidWordPos && isValidLetterPos) {
            // The letter goes through FloatingBoxedTextView.text, so its case follows that box's
            // isLargeText, e.g. "q" shows as "Q" where the sentence had a capital.
            listOfMissingWords[missingWordPos][letterPos].text = letter
        }
    }

    fun highlightMissingLetterBox(missingWordPos: Int, letterPos: Int, highlight: Boolean) {
        if (!isFillable) return

        val isValidWordPos = missingWordPos >= 0 && missingWordPos <= listOfMissingWords.lastIndex

        val isValidLetterPos = (isValidWordPos &&
                letterPos >= 0 && letterPos <= listOfMissingWords[missingWordPos].lastIndex)

        if (!isValidWordPos || !isValidLetterPos) return

        // Un-highlighting only restores the border. The float animation keeps running until
        // resetMissingWord or a rebuild calls stop().
        val color = if (highlight) Color.BLACK else borderColor

        listOfMissingWords[missingWordPos][letterPos].apply {
            borderStrokeWidth = 1f
            borderColor = color

            if (highlight) {
                // Besides the border colour, this is the only effect of highlighting.
                float()
            }
        }
    }

    /**
     * Every property setter calls this, so each change removes all children and rebuilds the whole
     * sentence from the adapter, dropping letter boxes, typed letters, colours and running
     * animations.
     */
    override fun invalidate() {
        super.invalidate()
        // Boxes are stopped before they are dropped, since each holds an endlessly repeating
        // ValueAnimator that would otherwise keep running.
        listOfMissingWords.forEach { word -> word.forEach { it.stop() } }
        this.removeAllViews()
        // Both lists are cleared together with the children, so old positions never point at
        // removed views.
        listOfMissingWords.clear()
        listOfMissingWordsInTextViews.clear()


        // Local copy that shrinks as each word is consumed. The adapter's string is left
        // unchanged.
        var sentence = adapter?.sentence ?: ""
        val words = adapter?.words ?: emptyList()

        val transcriptWords = arrayListOf<TranscriptWord>()
        // Words are matched in order against what is left of the sentence. Once it is used up, the
        // remaining words are dropped.
        if (sentence.isNotEmpty()) {
            words.forEach {
                if (sentence.isNotEmpty()) {
                    // The length of this result is what gets cut off the front, so each word is
                    // searched for only after the words before it.
                    val stringBefore = TranscriptUtil.findStringBefore(it.orthography, sentence)
                    val text = stringBefore.trim()
                    transcriptWords.add(TranscriptWord(text, it))
                    // Consume the untrimmed part so the surrounding whitespace is skipped too
                    sentence = sentence.substring(stringBefore.length)
                }
            }
        }

        transcriptWords.forEach { transcriptWord ->
            val wordData = transcriptWord.wordData
            // A word is treated as missing if any adapter missing word matches it. Fillable mode
            // shows letter boxes, otherwise a bold clickable word.
            val isMissingWord = adapter?.missingWords?.any { it.match(wordData, true) } ?: false
            val word = transcriptWord.wordData.orthography
            // Characters of the trimmed transcript text. They are read only to choose the case of
            // each typed letter.
            val wordInTranscript = transcriptWord.text.toList()

            val wordParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // 3 dp in pixels. It is used as the box margin, added into the box size and used as
            // the word margin.
            val margin = PixelUtil.dpToPx(context, 3).toInt()
            if (isMissingWord) {
                if (isFillable) {
                    // This is the index of this word in listOfMissingWords. An entry is only added
                    // once a letter box exists, so a missing word with no a–z letters adds nothing
                    // and the next missing word gets the same index.
                    val wordPos = listOfMissingWords.size
                    // Each blank gets its own nested wrapping row, so its letters can wrap within
                    // the sentence.
                    val missingWordLayout = FlexboxLayout(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START

                        var inTranscriptCount = 0
                        for (index in word.withIndex()) {
                            val currentWord = index.value
                            // This also indexes the transcript text by the orthography's letter
                            // position, so the transcript text must be at least that long or the
                            // lookup throws.
                            val inTranscriptChar = inTranscriptCount++
                            val valid = "$currentWord".isValidLetter()
                            // The margin (pixels) plus size is then treated as sp. With margin 6
                            // and size 10, bWidth is 16, so the box side is spToPx(16) and the
                            // frame height is spToPx(26).
                            val bWidth = margin + size
                            val bHeight = margin + size

                            val wRect = PixelUtil.spToPx(context, bWidth).toInt()
                            // The outer view is 10 sp taller than the box set below. The float
                            // animation moves the box within that extra room.
                            val hRect = PixelUtil.spToPx(context, 10 + bHeight).toInt()

                            val boxParams = LinearLayout.LayoutParams(wRect, hRect)
                            val textParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Boxes and plain characters both get only a left and a bottom margin.
                            boxParams.setMargins(margin, 0, 0, margin)
                            textParams.setMargins(margin, 0, 0, margin)
                            boxParams.gravity = Gravity.CENTER_VERTICAL
                            textParams.gravity = Gravity.CENTER_VERTICAL

                            // A character such as an apostrophe stays as plain text between the
                            // boxes and gets no entry in the box list, so letter positions count
                            // boxes only.
                            if (valid) {
                                val missingBox = FloatingBoxedTextView(context).apply {
                                    fontName = this@FillableSentenceTextView.fontName
                                    text = " "
                                    // Forwarded to the inner BoxedTextView as sp.
                                    textSize = this@FillableSentenceTextView.size
                                    // onLayout reads boxHeight to centre the box in the taller
                                    // frame.
                                    boxWidth = PixelUtil.spToPx(context, bWidth).toInt()
                                    boxHeight = PixelUtil.spToPx(context, bHeight).toInt()
                                    borderStrokeWidth = 1f
                                    borderColor = this.borderColor
                                    // Typed letters are shown upper-case when the transcript
                                    // letter at the same position is not lower-case, so the answer
                                    // keeps the sentence's casing.
                                    isLargeText = !wordInTranscript[inTranscriptChar].isLowerCase()
                                    setBoxParams(
                                        PixelUtil.spToPx(context, bWidth).toInt(),
                                        PixelUtil.spToPx(context, bHeight).toInt(),
                                    )
                                    setOnClickListener {
                                        // The adapter takes priority. Its call returns Unit, not
                                        // null, so the listener only runs when no adapter is set.
                                        this@FillableSentenceTextView.adapter?.onMissingLetterClick(
                                            wordPos,
                                            "$currentWord",
                                            wordData,
                                        )
                                            ?: listener?.onMissingLetterClick(
                                                "$currentWord",
                                                wordPos
                                            )
                                    }
                                }

                                // Group the letter boxes by missing word
                                if (listOfMissingWords.getOrNull(wordPos) != null) {
                                    // Later boxes of the same blank join its list, and the blank's
                                    // first box opens a new list at index wordPos.
                                    listOfMissingWords[wordPos].add(missingBox)
                                } else {
                                    listOfMissingWords.add(arrayListOf(missingBox))
                                }

                                // Added to the nested row for this blank, not to the sentence
                                // view.
                                addView(missingBox, boxParams)
                            } else {
                                val unknowChar = AppFontTextView(context).apply {
                                    fontName = this@FillableSentenceTextView.fontName
                                    text = "$currentWord"
                                    gravity = Gravity.CENTER_VERTICAL
                                    // Uses the same sp size as the text inside the letter boxes.
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                                }
                                addView(unknowChar, textParams)
                            }
                        }
                    }
                    addView(missingWordLayout, wordParams)
                } else {
                    wordParams.setMargins(0, margin, 0, margin)
                    val wordTV = AppFontTextView(context).apply {
                        // The id is the sum of the two WordData ids.
                        this@apply.id = wordData.wordHeadId.toInt() + wordData.wordInstanceId.toInt()
                        fontName = this@FillableSentenceTextView.fontName
                        // capitalizeAll turns the whole word upper-case, e.g. "cat" becomes "CAT".
                        text = transcriptWord.text.capitalizeAll
                        gravity = Gravity.CENTER_VERTICAL
                        setTextColor(Color.BLACK)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                        // Keeps the loaded font face and adds bold to it.
                        setTypeface(
                            this@apply.typeface, Typeface.BOLD
                        )
                        setOnClickListener {
                            // Same precedence as letter clicks: the listener runs only when no
                            // adapter is set.
                            adapter?.onWordClick(word, wordData) ?: listener?.onWordClick(word)
                        }
                    }
                    // Indexed in the order missing words appear, which is the position used by the
                    // non-fillable branches of the mark, reset and tooltip methods.
                    listOfMissingWordsInTextViews.add(wordTV)
                    addView(wordTV, wordParams)
                }
            } else {
                wordParams.setMargins(0, margin, 0, margin)
                // A plain word shows the transcript text unchanged, but its click reports the
                // orthography.
                val textView = AppFontTextView(context).apply {
                    fontName = this@FillableSentenceTextView.fontName
                    text = transcriptWord.text
                    gravity = Gravity.CENTER_VERTICAL
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    setOnClickListener {
                        adapter?.onWordClick(word, wordData) ?: listener?.onWordClick(word)
                    }
                }
                addView(textView, wordParams)
            }
            // A spacer follows every word and shares that word's LayoutParams, including any
            // margins set above.
            addView(AppFontTextView(context).apply { text = " " }, wordParams)
        }
    }

    /**
     * Same ASCII-letter rule as setLetterToMissingWordPosition. Other characters are shown as
     * plain text instead of boxes.
     */
    private fun String.isValidLetter() = this.length == 1 && (
            this >= "a" && this <= "z" ||
                    this >= "A" && this <= "Z"
            )

    /**
     * The content view is removed from any current parent first, because a view can have only one
     * parent when the balloon adds it to its layout.
     */
    private fun createBalloon(toAttachView: View?, bgColor: Int, message: String = "") =
        BalloonUtil.createDefaultBalloonBuilder(context)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setPadding(5)
            .run {
                toAttachView?.let {
                    (it.parent as ViewGroup?)?.let { parent ->
                        parent.removeView(it)
                    }
                    // bgColor is a colour resource id, not a colour value.
                    this.setBackgroundColor(ContextCompat.getColor(context, bgColor))
                        .setLayout(it)
                        .build()
                } ?: run {
                    // With no content view, a text balloon is built with a fixed background, and
                    // bgColor is ignored.
                    this.setTextSize(14f)
                        .setText(message)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                        .build()
                }
            }


    /**
     * One letter box that can float up and down inside a taller frame. Its properties forward to
     * the inner BoxedTextView.
     */
    class FloatingBoxedTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
    ) : ViewGroup(context, attrs) {
        companion object {
            private const val MAX_ANIMATION = 1f
            private val TAG = FloatingBoxedTextView::class.java.simpleName
        }

        /**
         * 0 keeps the box centred and 1 puts it at the top of the frame. The animator sets it, and
         * stop resets it.
         */
        private var animatingFraction = 0f

        /**
         * Pixels. onLayout reads only boxHeight, and the box always fills the frame's width.
         */
        var boxWidth = 0
        var boxHeight = 0
        /**
         * This is read when text is assigned, so it must be set before text to affect the case.
         */
        var isLargeText: Boolean = false
        var textSize: Float = 0f
            set(value) {
                field = value
                boxedTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            }
        private var duration = 500L
        /**
         * Configured once in init and shared by float and stop. It repeats until cancelled.
         */
        private val animator = ValueAnimator()
        var fontName: String? = ""
            set(value) {
                field = value
                boxedTextView?.fontName = value
                invalidate()
            }
        /**
         * The shown text goes through toUpperCase or toLowerCase according to isLargeText, while
         * the field keeps the raw value.
         */
        var text: String = ""
            set(value) {
                field = value
                boxedTextView?.text = if (isLargeText) toUpperCase(value) else toLowerCase(value)
            }
        var borderStrokeWidth = 1f
            set(value) {
                field = value
                boxedTextView?.borderStrokeWidth = value
            }
        var borderColor: Int = Color.LTGRAY
            set(value) {
                field = value
                boxedTextView?.borderColor = value
            }
        /**
         * Colours the inner box's background, not this frame.
         */
        var boxBgColor: Int = Color.WHITE
            set(value) {
                field = value
                boxedTextView?.setBackgroundColor(value)
            }
        var textColor: Int = Color.BLACK
            set(value) {
                field = value
                boxedTextView?.setTextColor(value)
            }

        private var boxedTextView: BoxedTextView? = null

        init {
            // Runs 500 ms each way and repeats forever, moving the fraction from 0 to 1 and back
            // until stop() cancels it.
            animator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = this@FloatingBoxedTextView.duration
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                setFloatValues(0f, MAX_ANIMATION)
                addUpdateListener { animation ->
                    animatingFraction = animation.animatedFraction
                    invalidate()
                }
            }

            // Copies the current field values, because the setters above skip forwarding while
            // boxedTextView is still null.
            boxedTextView = BoxedTextView(context).apply {
                fontName = this@FloatingBoxedTextView.fontName
                text = this@FloatingBoxedTextView.text
                textSize = this@FloatingBoxedTextView.textSize
                borderStrokeWidth = this@FloatingBoxedTextView.borderStrokeWidth
                borderColor = this@FloatingBoxedTextView.borderColor
                setTextColor(this@FloatingBoxedTextView.textColor)
                setBackgroundColor(this@FloatingBoxedTextView.boxBgColor)
                includeFontPadding = false
            }

            // Width and height are still 0 here, before layout. setBoxParams replaces these
            // params, and onLayout places the child directly.
            val childParams = ViewGroup.LayoutParams(this.width, this.height)
            addView(boxedTextView, childParams)
            setWillNotDraw(false)
        }

        /**
         * Replaces the inner view's params. On screen, the size takes effect through onLayout,
         * which uses boxHeight and the frame's own width.
         */
        fun setBoxParams(width: Int, height: Int) {
            boxWidth = width
            boxHeight = height
            val childParams = ViewGroup.LayoutParams(width, height)
            boxedTextView?.layoutParams = childParams
            invalidate()
        }

        /**
         * Starts the endless up-and-down motion set up in init.
         */
        fun float() {
            animator.start()
        }

        /**
         * Cancelling leaves the fraction wherever it stopped, so it is set back to 0 and a layout
         * is requested to re-centre the box.
         */
        fun stop() {
            animator.cancel()
            animatingFraction = 0f
            requestLayout()
        }

        /**
         * The box is centred when animatingFraction is 0 and touches the top at 1. With height 40
         * and boxHeight 30, vSpace is 5, so t runs from 5 down to 0 and back.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // abs keeps vSpace from going negative when the box is taller than the frame.
            val vSpace = (abs(this.height - boxHeight) / 2).toFloat()
            val otherSpace = vSpace * animatingFraction
            val t = (vSpace - otherSpace).toInt()
            val b = boxHeight + t
            boxedTextView?.layout(0, t, this.width, b)
        }

        /**
         * The float offset is applied in onLayout, not in drawing, so each animation frame must
         * request a layout or the box would not move.
         */
        override fun invalidate() {
            super.invalidate()
            requestLayout()
        }
    }

    /**
     * text is the trimmed slice of the sentence for this word and is what gets displayed. wordData
     * is the adapter's entry for that word.
     */
    private data class TranscriptWord(val text: String, val wordData: WordData)

    /**
     * Supplies the sentence, its words in order and which of them are blanks. Its callbacks take
     * priority over MissingLetterListener.
     */
    interface FillableSentenceViewAdapter {
        /**
         * This may be null, and invalidate then treats it as an empty sentence.
         */
        val sentence: String?
        val words: List<WordData>?
        val missingWords: List<WordData>?
        fun onWordClick(word: String, details: WordData)
        /**
         * wordPosition is the blank's index in the box list, the same position that the mark and
         * reset methods take.
         */
        fun onMissingLetterClick(wordPosition: Int, letter: String, details: WordData)
    }
}

/**
 * Upper-cases each character one at a time, e.g. "it's" becomes "IT'S".
 */
val String.capitalizeAll: String
get() = map { Character.toUpperCase(it) }.joinToString("")

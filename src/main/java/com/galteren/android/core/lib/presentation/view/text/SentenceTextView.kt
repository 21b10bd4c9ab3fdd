/*
 * Lays out one sentence as a wrapping row of tappable word views and colours them by learning
 * progress. It has two modes: raw mode shows the whole `sentence` property in one view, and
 * otherwise the text comes from the adapter, split into one view per entry of its line's words.
 * Every public property setter, and `setAdapter`, calls the overridden `invalidate`, which throws
 * away all child views and builds them again from the current state. Word taps go to the adapter,
 * or to the listener when no adapter is set. A single lazily built balloon tooltip is shown under
 * the view and reports its clicks the same way.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class SentenceTextView : FlexboxLayout {
    enum class Gravity {
        CENTER,
        START
    }

    /**
     * Data source for adapter mode: `getSentence` gives the text and `getLine` gives the word list
     * used to cut it up. Word and tooltip clicks come back here.
     */
    interface SentenceViewAdapter {
        fun onWordClick(lineId: Long, word: String, details: WordData)
        fun getSentence(): String?
        fun getLine(): LineData?
        fun getFeatureWords(): List<String>
        fun onTooltipClick()
    }

    /**
     * Click callbacks used only while no adapter is set.
     */
    interface WordListener {
        fun onWordClick(word: String, underlined: Boolean)
        fun onTooltipClick()
    }

    private var adapter: SentenceViewAdapter? = null
    private var listener: WordListener? = null

    /**
     * Pairs the display text cut from the sentence with the word entry it was matched to.
     */
    private data class TranscriptWord(
        val text: String,
        val wordData: WordData
    )

    var isRawSentence = false
        set(value) {
            field = value
            invalidate()
        }

    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var wordSpace = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Takes a value in pixels but stores it converted by `pxToDp`, because every word view applies
     * it with `COMPLEX_UNIT_DIP`.
     */
    var size = 0F
        set(value) {
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }

    /**
     * Refilled on each rebuild, so it only ever holds the word views that are currently attached.
     */
    private val listOfWordsView: ArrayList<AppFontTextView> = ArrayList()

    var contentGravity = Gravity.CENTER
        set(value) {
            field = value
            setContentGravity()
            invalidate()
        }

    private var underlinedWordIndex: Int = -1

    var selectionMode = false
        set(value) {
            field = value
            invalidate()
        }

    var sentence: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var underlinedWord: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var tooltipText: String? = ""

    /**
     * Set by `hideTooltip` and cleared by `showTooltip`. While it is set, balloon clicks are not
     * forwarded.
     */
    private var userManuallyHideTooltip = false

    /**
     * Built on the first `showTooltip` call and reused after that.
     */
    private var balloon: Balloon? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    fun setWordListener(listener: WordListener?) {
        this.listener = listener
    }

    fun setAdapter(adapter: SentenceViewAdapter) {
        this.adapter = adapter
        invalidate()
    }

    /**
     * Acts only when no balloon exists yet or the existing one is not showing. The message is
     * applied only when the balloon is first built, so later messages do not change its text.
     */
    fun showTooltip(message: String) {
        if (balloon?.isShowing?.not() != false) {
            if (balloon == null) {
                balloon = createBalloon(context, message)
            }
            userManuallyHideTooltip = false
            balloon?.let { showAlignBottom(it) }
        }
    }

    fun hideTooltip() {
        userManuallyHideTooltip = true
        balloon?.dismiss()
    }

    /**
     * Each property assignment here goes through its setter and triggers a rebuild. Layout
     * direction and wrapping are fixed afterwards, whether or not XML attributes were given.
     */
    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context
                .theme
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.SentenceTextView,
                    0, 0
                )

            fontName = array.getString(R.styleable.SentenceTextView_fontName)
            wordSpace = array.getDimension(
                R.styleable.SentenceTextView_wordSpace,
                PixelUtil.spToPx(context, 3f)
            )

            sentence = array.getString(R.styleable.SentenceTextView_sentence)
            underlinedWord = array.getString(R.styleable.SentenceTextView_underlinedWord)
            // Falls back to 15 when the attribute is absent, and the setter then converts that
            // value from pixels.
            size = array.getDimension(R.styleable.SentenceTextView_size, 15f)
            tooltipText = array.getString(R.styleable.SentenceTextView_tooltipText)
        }

        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        setContentGravity()
        invalidate()
    }

    private fun setContentGravity() {
        justifyContent = when (contentGravity) {
            Gravity.START -> JustifyContent.FLEX_START
            Gravity.CENTER -> JustifyContent.CENTER
        }
    }

    /**
     * Redraws and also rebuilds every child view from scratch, so any state set on the old word
     * views is lost.
     */
    override fun invalidate() {
        super.invalidate()

        this.removeAllViews()

        listOfWordsView.clear()

        // Raw mode uses the `sentence` property directly and ignores the adapter.
        if (isRawSentence) {
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val word = AppFontTextView(context).apply {
                fontName = this@SentenceTextView.fontName
                text = sentence
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            }

            this.addView(word, lp)
        } else {
            // Adapter mode reads its text from the adapter, not from the `sentence` property. With
            // no adapter or no line, the word list is empty and no children are added.
            var sentence = adapter?.getSentence() ?: ""
            val lineData: LineData? = adapter?.getLine()
            val words = lineData?.words.orEmpty()

            val transcriptWords = mutableListOf<TranscriptWord>()
            // Words are matched in order: each search runs only on what is left after the previous
            // matches, so each word is found after the one before it.
            words.forEach { word ->
                val stringBefore = TranscriptUtil.findStringBefore(word.orthography, sentence)
                // The trimmed text is what gets shown. The untrimmed length is still what gets
                // removed from the remaining sentence.
                val wordText = stringBefore.trim()

                transcriptWords.add(
                    TranscriptWord(
                        text = wordText,
                        wordData = word
                    )
                )

                // Consume the matched part, including surrounding whitespace
                sentence = sentence.substring(stringBefore.length)
            }

            transcriptWords.forEach { transcriptWord ->
                val word = transcriptWord.wordData.orthography
                val text = transcriptWord.text
                val isUnderlined = transcriptWord.wordData.isFeaturedWord

                val lp = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val wordView = AppFontTextView(context).apply {
                    fontName = this@SentenceTextView.fontName
                    setText(text)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                }

                // Word spacing comes from a separate single-space view that uses the same text
                // size, added after every word.
                val space = AppFontTextView(context).apply {
                    setText(" ")
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                }

                wordView.underlined = isUnderlined
                wordView.setOnClickListener {
                    if (adapter == null) {
                        listener?.onWordClick(word, isUnderlined)
                    } else {
                        // A line without data reports a line id of 0.
                        adapter?.onWordClick(lineData?.lineId ?: 0L, word, transcriptWord.wordData)
                    }
                }

                // Progress colours apply only in selection mode. Otherwise the default text
                // colours stay.
                if (selectionMode) {
                    applyProgressColor(transcriptWord.wordData, wordView)
                }

                this.addView(wordView, lp)
                this.addView(space, lp)
                listOfWordsView.add(wordView)
            }
        }
    }

    /**
     * Checks run in order, so selection wins: a word that is both selected and CORRECT gets the
     * blue background and white text. Any other learned state leaves the colours unchanged.
     */
    private fun applyProgressColor(wordData: WordData, wordView: AppFontTextView) {
        when {
            wordData.isSelected -> {
                wordView.setBackgroundColor(ContextCompat.getColor(context, R.color.mid_blue))
                wordView.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            }
            wordData.learnedWordState == LearnedWordState.CORRECT -> {
                wordView.setTextColor(ContextCompat.getColor(context, R.color.tealish_green))
            }
            wordData.learnedWordState == LearnedWordState.INCORRECT -> {
                wordView.setTextColor(ContextCompat.getColor(context, R.color.lipstick_red))
            }
        }
    }

    private fun createBalloon(context: Context, message: String) =
        BalloonUtil
            .createDefaultBalloonBuilder(context)
            .setText(message)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
            .setOnBalloonClickListener {
                if (!userManuallyHideTooltip) {
                    // When an adapter is set, its call yields Unit, which is not null, so the
                    // listener runs only when the adapter is null.
                    adapter?.onTooltipClick() ?: listener?.onTooltipClick()
                }
            }
            .build()

    companion object {
        private const val TAG = "SentenceTextView"
    }
}

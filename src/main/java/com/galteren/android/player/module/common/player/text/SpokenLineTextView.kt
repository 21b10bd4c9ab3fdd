/*
 * Shows one transcript line as a wrapping row of tappable word views, coloured by spoken state and
 * marked with pause or insertion icons. A WordAdapter supplies the transcript text and the word
 * list. Each word's display text is cut in turn from the front of the transcript. The overridden
 * invalidate throws away and rebuilds every child view, and every property setter and setAdapter
 * call it. Until an adapter is set the view stays empty, and the noProgress flag used for masking
 * is only decided in setAdapter.
 */
package com.galteren.android.player.module.common.player.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.player.module.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

@Suppress("TooManyFunctions")
class SpokenLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the text and words to render. onWordClick gets the word's index in getWords order.
     */
    interface WordAdapter {
        fun onWordClick(position: Int)
        fun getTranscript(): String
        fun getWords(): List<WordData>
    }

    interface WordListener {
        fun onWordClick(wordData: WordData)
    }

    /**
     * Pairs the trimmed slice of transcript shown on screen with the word it was cut for.
     */
    private data class TranscriptWord(val text: String, val wordData: WordData)

    companion object {
        private const val TAG = "SpokenLineTextView"
    }

    private var wordAdapter: WordAdapter? = null
    private var wordListener: WordListener? = null

    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var wordSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The incoming value is stored after pxToDp, because text sizes are later applied with
     * COMPLEX_UNIT_DIP.
     */
    var size: Float = 0f
        set(value) {
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }

    var showUnderlinedWords: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    var underLineFeatureWords: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * True when the adapter has no words or every word is still in SpokenWordState.NONE. It is
     * refreshed only in setAdapter, not on later invalidate calls.
     */
    private var noProgress = true
    /**
     * Holds only the word views, in word order, without the space or indicator views.
     */
    private val listOfWordsView: ArrayList<AppFontTextView> = ArrayList()

    init {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SpokenLineTextView, 0, 0)

            fontName = a.getString(R.styleable.SpokenLineTextView_fontName)
            // With no wordSpace attribute, the default is 3sp converted to pixels.
            wordSpace = a.getDimension(R.styleable.SpokenLineTextView_wordSpace, PixelUtil.spToPx(context, 3f))
            size = a.getDimension(R.styleable.SpokenLineTextView_size, 0f)
        }

        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        invalidate()
    }

    fun setAdapter(wordAdapter: WordAdapter) {
        this.wordAdapter = wordAdapter
        // For example, words in states NONE, NONE give true, while NONE, GOOD gives false.
        noProgress = wordAdapter.getWords().isEmpty() || wordAdapter.getWords().none { word ->
            word.spokenWordState != SpokenWordState.NONE
        }
        invalidate()
    }

    override fun invalidate() {
        super.invalidate()

        // Everything is rebuilt from the adapter on every call, so views, colours and masks always
        // reflect the current properties and word data.
        removeAllViews()
        listOfWordsView.clear()

        val transcript = wordAdapter?.getTranscript() ?: ""
        val wordList = wordAdapter?.getWords() ?: emptyList()

        // Each word cuts from this remaining text, so words must be in the same order as the
        // transcript. The slice is taken untrimmed, and its whole length, spaces included, is
        // removed before the next lookup.
        var transcriptRemaining = transcript

        val transcriptWords = mutableListOf<TranscriptWord>()
        wordList.forEach { wordData ->
            val rawText =
                getWordFromTranscript(wordInTranscript = wordData.orthography, transcript = transcriptRemaining)
            val displayText = rawText.trim()
            transcriptWords.add(TranscriptWord(text = displayText, wordData = wordData))
            // Consume the untrimmed part of the transcript that belongs to this word
            transcriptRemaining = transcriptRemaining.substring(rawText.length)
        }

        transcriptWords.forEachIndexed { index, (text: String, wordData: WordData) ->

            val isUnderlined = wordData.isLearnWord || (underLineFeatureWords && wordData.isFeaturedWord)

            val layoutParamsWord = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            val tv = AppFontTextView(context).apply {
                fontName = if (isUnderlined) context.getString(R.string.font_helvetica_neue_bold) else this@SpokenLineTextView.fontName
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                underlined = isUnderlined

                // Mask underlined words with blanks while nothing has been spoken yet
                if (underlined && noProgress && !showUnderlinedWords) {
                    // The inclusive range yields length plus one blanks, so "cat" becomes four
                    // spaces, keeping roughly the word's width while hiding it.
                    this.text = (0..this.text.length).joinToString("") { " " }
                }

                // Words still in NONE keep the default text colour.
                if (wordData.spokenWordState != SpokenWordState.NONE) {
                    setTextColor(ContextCompat.getColor(context, getTextColorByState(wordData.spokenWordState)))
                }
            }

            val spaceTV = AppFontTextView(context).apply {
                this.text = " "
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            }

            // Both callbacks fire when set: the adapter gets the index and the listener gets the
            // WordData.
            tv.setOnClickListener {
                wordAdapter?.onWordClick(index)
                wordListener?.onWordClick(wordData)
            }

            // Indicator icons are added before this word's own view, so in the row they come after
            // the previous word's space and before this word.
            if (wordData.trailingWordEvaluations.any()) {
                wordData.trailingWordEvaluations.forEach { wordEvaluation ->
                    if (wordEvaluation == SpokenWordEvaluation.PAUSE) {
                        // Icons are square at twice the word's text size in pixels, so 16px text
                        // gives a 32px icon.
                        addView(
                            addImageIndicator(
                                resourceId = R.drawable.ic_transcript_pause,
                                size = (tv.textSize * 2).toInt()
                            )
                        )
                    } else if (wordEvaluation == SpokenWordEvaluation.INSERTION) {
                        addView(
                            addImageIndicator(
                                resourceId = R.drawable.ic_transcript_insertion,
                                size = (tv.textSize * 2).toInt()
                            )
                        )
                    }
                }
            }

            tv.layoutParams = layoutParamsWord
            tv.gravity = Gravity.CENTER_VERTICAL
            addView(tv)
            // Each word is followed by its own one-space view at the same text size.
            addView(spaceTV, layoutParamsWord)

            listOfWordsView.add(tv)
        }
    }

    private fun addImageIndicator(resourceId: Int, size: Int): ImageView {
        val imageView = ImageView(context)
        val param = LayoutParams(size, size)
        // Margins are raw pixels: negative sides pull the icon into its neighbours, and the bottom
        // margin lifts it.
        param.setMargins(-15, 0, -15, 20)
        imageView.layoutParams = param
        imageView.setImageResource(resourceId)
        return imageView
    }

    private fun getTextColorByState(state: SpokenWordState): Int {
        return when (state) {
            SpokenWordState.BAD -> R.color.lipstick_red
            SpokenWordState.GOOD -> R.color.tealish_green
            SpokenWordState.OKAY -> R.color.macaroni_progress
            SpokenWordState.IGNORED -> R.color.battleship_gray
            else -> R.color.lipstick_red
        }
    }

    /**
     * The returned slice's length is what invalidate removes from the remaining transcript, so it
     * must be a prefix of the given transcript.
     */
    private fun getWordFromTranscript(wordInTranscript: String, transcript: String): String =
        TranscriptUtil.findStringBefore(wordInTranscript, transcript)

    fun setListener(wordListener: WordListener) {
        this.wordListener = wordListener
    }
}

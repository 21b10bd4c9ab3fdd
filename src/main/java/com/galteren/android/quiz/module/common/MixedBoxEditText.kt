/*
 * Shows a sentence in which one word or phrase is replaced by a row of letter boxes that are
 * filled from outside the view rather than by typing into them. setText or the XML attributes
 * supply the sentence and the hidden text, and drawViews rebuilds the children as the leading
 * words, a nested flow of boxes and the trailing words. Each letter of the hidden text gets a
 * BoxedText in listOfBoxedText, while every other character is shown as fixed text and recorded in
 * specialCharactersIndices by its position. setNextLetter and deleteLastCharacter fill or clear
 * boxes and move currentBoxIndex, whose box carries the underline cursor, and currentBoxText
 * rebuilds the answer with the fixed characters put back.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R
import com.google.android.material.internal.FlowLayout
import java.util.Locale
import java.util.regex.Pattern

class MixedBoxEditText : FlowLayout {

    /**
     * With null attrs, sentence and boxed text stay empty, so init draws nothing until setText is
     * called.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * defStyleAttr and defStyleRes are accepted but not passed on; only context and attrs reach
     * the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs) {
        init(attrs)
    }

    /**
     * Joins the box letters, strips what \W matches, then reinserts each fixed character at its
     * recorded position in ascending order; for "o'clock" with all boxes filled, "oclock" gets the
     * apostrophe at 1, giving "o'clock".
     */
    var currentBoxText: String = ""
        get() {
            var output = ""
            for (boxedText in listOfBoxedText) {
                if (boxedText.text.isNotEmpty()) output += boxedText.text
            }
            output = REGEX_SPECIAL_CHARACTERS.replace(output, "")
            // add back special characters
            for (entry in specialCharactersIndices.toSortedMap()) {
                val index = entry.key
                // A position equal to the current length is appended, a smaller one is inserted,
                // and a larger one is skipped, so "o'clock" with only "o" entered yields "o'".
                if (index != output.length) {
                    if (index < output.length) {
                        val prefix = output.substring(0, index)
                        val postfix = output.substring(index, output.length)
                        output = prefix + entry.value + postfix
                    }
                }
                else {
                    val prefix = output.substring(0, index)
                    output = prefix + entry.value
                }
            }
            return output
        }

    /**
     * \W matches anything outside ASCII letters, digits and underscore, so the fixed characters
     * that currentBoxText reinserted are removed again.
     */
    var trimmedCurrentBoxText: String = ""
        get() {
            return REGEX_SPECIAL_CHARACTERS.replace(currentBoxText, "")
        }

    /**
     * Counts letter boxes only; fixed characters in the hidden text are not included.
     */
    var boxTextSize: Int = 0
        get() {
            return listOfBoxedText.size
        }

    var lastFilledOutBoxIndex: Int = 0
        get() {
            // index of the first empty box, or the box count when all are filled
            var index = -1
            for ((position, boxedItem) in listOfBoxedText.withIndex()) {
                val boxValue = boxedItem.text
                // isNullOrBlank also treats a box holding only whitespace as empty.
                if (boxValue.isNullOrBlank()) {
                    index = position
                    break
                }
            }
            if (index == -1) {
                index = listOfBoxedText.size
            }
            return index
        }

    /**
     * Maps the integer textStyle XML attribute (1, 2, 3) to a style; toString yields that number,
     * not the constant name.
     */
    enum class TextStyle(private val textStyle: Int) {
        BOLD(1), ITALIC(2), NORMAL(3);

        override fun toString(): String {
            return textStyle.toString()
        }

        companion object {
            /**
             * Returns null for any value other than 1, 2 or 3.
             */
            fun getByValue(value: Int): TextStyle? {
                for (style in values()) {
                    if (style.textStyle == value) return style
                }
                return null
            }

            fun getTypeface(style: TextStyle): Int {
                return when (style) {
                    BOLD -> Typeface.BOLD
                    ITALIC -> Typeface.ITALIC
                    NORMAL -> Typeface.NORMAL
                }
            }
        }
    }

    /**
     * Read with !! whenever the hidden text is non-blank, so a boxed text without a sentence fails
     * while drawing.
     */
    private var sentence: String? = ""
    private var boxedText: String? = ""
    private var textStyle: TextStyle = TextStyle.NORMAL
    /**
     * Letter boxes only, in reading order; a box's position here is its letter index, not its
     * character position in the hidden text.
     */
    private val listOfBoxedText = arrayListOf<BoxedText>()
    /**
     * Maps a position in the lowercased hidden text to its non-letter character, e.g. "ice-cream"
     * gives {3: '-'}.
     */
    private val specialCharactersIndices = hashMapOf<Int, Char>()
    /**
     * Box holding the underline cursor; it reaches listOfBoxedText.size after the last box is
     * filled, so every use range-checks or clamps it.
     */
    var currentBoxIndex = 0

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MixedBoxEditText, 0, 0)
            sentence = a.getString(R.styleable.MixedBoxEditText_text)
            boxedText = a.getString(R.styleable.MixedBoxEditText_boxedText)
            // When the attribute is absent the default 1 selects BOLD; a value outside 1..3 makes
            // getByValue return null and the !! below throw.
            val style = a.getInt(R.styleable.MixedBoxEditText_textStyle, 1)
            textStyle = TextStyle.getByValue(style)!!
            a.recycle()
        }
        drawViews()
    }

    /**
     * Empties the children and both collections so drawViews starts with no boxes and cursor 0;
     * any entered letters are lost.
     */
    private fun reset() {
        currentBoxIndex = 0
        currentBoxText = ""
        removeAllViews()
        listOfBoxedText.clear()
        specialCharactersIndices.clear()
    }

    private fun drawViews() {
        reset()
        // Nothing is shown while the hidden text is blank.
        if (!boxedText.isNullOrBlank()) {
            val lowerCaseSentence = sentence!!.lowercase(Locale.getDefault())
            val lowerCaseBoxedText = boxedText!!.lowercase(Locale.getDefault())
            // The match ignores case; the lowercased hidden text is also what the boxes and fixed
            // characters are built from.
            if (lowerCaseSentence.contains(lowerCaseBoxedText)) {
                val segments = getSegments()
                for ((index, segment) in segments.withIndex()) {
                    if (segment.isNotEmpty()) {
                        val array = segment.split(" ")
                        for (item in array) {
                            val textView = createTextView(item)
                            autoScaleTextView(textView)
                            addView(textView)
                        }
                    }
                    // The boxes go right after the first segment, the text before the hidden text,
                    // so they keep their place even when that prefix is empty.
                    if (index == 0) {
                        addView(createBoxedTextCollection(lowerCaseBoxedText))
                        // reset set the cursor to 0, so the first box starts underlined.
                        if (isBoxIndexAllowed(currentBoxIndex)) listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
                    }
                }
            }
            else {
                // When the hidden text does not occur in the sentence, only the boxes are shown.
                addView(createBoxedTextCollection(lowerCaseBoxedText))
                if (isBoxIndexAllowed(currentBoxIndex)) listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
            }
        }
    }

    /**
     * Returns the text before the hidden text and, if any remains, the text after it, cut from the
     * original-case sentence at positions found in the lowercased one.
     */
    private fun getSegments(): List<String> {
        val lowerCaseSentence = sentence!!.lowercase(Locale.getDefault())
        val lowerCaseBoxedText = boxedText!!.lowercase(Locale.getDefault())
        val segments = ArrayList<String>()
        val firstIndex = getActualWordStartIndex(lowerCaseSentence, lowerCaseBoxedText)
        val lastIndex = firstIndex + (lowerCaseBoxedText.length - 1)
        var prefix = sentence!!.substring(0, firstIndex)
        segments.add(prefix)
        val difference = (sentence!!.lastIndex - lastIndex)
        if (difference > 0) {
            prefix = sentence!!.substring(lastIndex + 1, sentence!!.length)
            segments.add(prefix)
        }
        return segments
    }

    /**
     * A single letter box: gray background, autosized text, and an underline drawn while it is the
     * cursor box.
     */
    class BoxedText : AppFontTextView {

        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            setBackgroundColor(Color.LTGRAY)
            autoScaleTextView(this)
        }

        private fun getUnderlinePaint(): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 8f
            paint.color = Color.BLACK
            return paint
        }

        /**
         * Reporting false keeps the input method from treating the box as an editor.
         */
        override fun onCheckIsTextEditor(): Boolean {
            return false
        }

        fun markedAsUnderlined(flag: Boolean) {
            underlined = flag
            invalidate()
        }

        /**
         * The line runs along the bottom edge at y = height, so the 8px stroke is centered on that
         * edge.
         */
        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            if (underlined && canvas != null) {
                val pen = getUnderlinePaint()
                canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), pen)
            }
        }

        /**
         * Returning false drops every touch, so taps neither focus nor change the box.
         */
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * Builds one read-only word view in the configured style with equal padding on all sides.
     */
    private fun createTextView(value: String): AppFontTextView {
        val padding = this.resources.getDimension(R.dimen.text_box_padding)
        return AppFontTextView(context).apply {
            this.text = value
            this.setTextColor(Color.BLACK)
            setTypeface(typeface, TextStyle.getTypeface(textStyle))
            val paddingAsInt = padding.toInt()
            setPadding(paddingAsInt, paddingAsInt, paddingAsInt, paddingAsInt)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Letters become BoxedText views added to listOfBoxedText; every other character (space,
     * apostrophe, hyphen, digit) becomes fixed text and is recorded in specialCharactersIndices by
     * its position.
     */
    private fun createBoxedTextCollection(normalizedBoxedText: String): FlowLayout {
        val padding = this.resources.getDimension(R.dimen.single_box_edittext_padding)
        val margin = this.resources.getDimension(R.dimen.single_box_edittext_margin)
        val textPadding = this.resources.getDimension(R.dimen.text_box_padding)

        val layout = FlowLayout(context)
        normalizedBoxedText.forEachIndexed { index, value ->
            if (value.isLetter()) {
                val boxedText = BoxedText(context).apply {
                    setTypeface(typeface, TextStyle.getTypeface(textStyle))
                    val paddingAsInt = padding.toInt()
                    setPadding(0, paddingAsInt, 0, paddingAsInt)
                    gravity = Gravity.CENTER
                }
                // Box width follows the text size in pixels, e.g. 40px text gives a 60px box.
                val width = (boxedText.textSize * 1.5).toInt()
                val layoutParams = LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = margin.toInt()
                    leftMargin = margin.toInt()
                }
                listOfBoxedText.add(boxedText)
                layout.addView(boxedText, layoutParams)
            }
            else {
                specialCharactersIndices[index] = value
                // add special character
                val specialCharacterTextView = AppFontTextView(context).apply {
                    this.text = value.toString()
                    this.setTextColor(Color.BLACK)
                    setTypeface(typeface, TextStyle.getTypeface(textStyle))
                    val paddingAsInt = textPadding.toInt()
                    setPadding(paddingAsInt, paddingAsInt, paddingAsInt, paddingAsInt)
                    gravity = Gravity.CENTER
                }
                autoScaleTextView(specialCharacterTextView)
                layout.addView(specialCharacterTextView)
            }
        }
        return layout
    }

    /**
     * Indexes outside the letter boxes are ignored.
     */
    fun setBoxCharacterBackground(index: Int, color: Int) {
        if (isBoxIndexAllowed(index)) {
            listOfBoxedText[index].setBackgroundColor(color)
        }
    }

    fun setBoxCharacterTextColor(index: Int, color: Int) {
        if (isBoxIndexAllowed(index)) {
            listOfBoxedText[index].setTextColor(color)
        }
    }

    /**
     * Applies the color to every box; nothing happens when there are none.
     */
    fun setBoxCharacterTextColor(color: Int) {
        val lastIndex = listOfBoxedText.lastIndex
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                setBoxCharacterTextColor(i, color)
            }
        }
    }

    /**
     * Rebuilds all children, so entered letters and the cursor are reset.
     */
    fun setText(fullText: String, boxedText: String) {
        this.sentence = fullText
        this.boxedText = boxedText
        drawViews()
    }

    /**
     * Returns an empty string for an index at or past the box count.
     */
    fun getBoxedText(index: Int): String {
        if (index < listOfBoxedText.size) {
            return listOfBoxedText[index].text.toString()
        }
        return ""
    }

    /**
     * With moveCursor, index + 1 is used without a range check, so the index must be below the
     * last box; the underline is cleared from the box before currentBoxIndex, clamped into range.
     */
    fun setBoxedText(index: Int, letter: String, moveCursor: Boolean = false) {
        if (isBoxIndexAllowed(index)) {
            listOfBoxedText[index].text = letter
            if (moveCursor) {
                var lastItemToRemoveUnderline: Int = currentBoxIndex
                lastItemToRemoveUnderline = normalizedIndex(lastItemToRemoveUnderline - 1)
                listOfBoxedText[lastItemToRemoveUnderline].markedAsUnderlined(false)
                listOfBoxedText[index + 1].markedAsUnderlined(true)
                currentBoxIndex = index + 1
            }
        }
    }

    /**
     * Fills the first empty box, not the cursor box; with 3 empty boxes, one call fills box 0 and
     * moves cursor and underline 0 to 1, and after the third letter the cursor is 3, out of range,
     * so box 2 keeps the underline.
     */
    fun setNextLetter(letter: String) {
        var isDone = false
        for (boxedValue in listOfBoxedText) {
            val boxedValueAsString = boxedValue.text
            if (boxedValueAsString.isEmpty()) {
                boxedValue.text = letter
                isDone = true
                break
            }
        }
        if (isDone) {
            currentBoxIndex += 1
            if (isBoxIndexAllowed(currentBoxIndex)) {
                listOfBoxedText[currentBoxIndex - 1].markedAsUnderlined(false)
                listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
            }
        }
    }

    /**
     * Clears the last non-empty box; with 3 full boxes and cursor 3, box 2 is cleared, the cursor
     * becomes 2 and box 2 stays underlined.
     */
    fun deleteLastCharacter() {
        var isDone = false
        for (boxedValue in listOfBoxedText.reversed()) {
            val boxedValueAsString = boxedValue.text
            if (boxedValueAsString.isNotEmpty()) {
                boxedValue.text = ""
                isDone = true
                break
            }
        }
        if (isDone) {
            currentBoxIndex -= 1
            if (isBoxIndexAllowed(currentBoxIndex)) {
                if (isBoxIndexAllowed(currentBoxIndex + 1)) {
                    listOfBoxedText[currentBoxIndex + 1].markedAsUnderlined(false)
                }
                listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
            }
        }
    }

    fun showCursor(show: Boolean) {
        // Clamping maps a cursor at size, after the last box is filled, onto the last box.
        val index: Int = normalizedIndex(currentBoxIndex)
        if (isBoxIndexAllowed(index)) {
            listOfBoxedText[index].markedAsUnderlined(show)
        }
    }

    /**
     * Uses the first plain occurrence, not the whole-word match getSegments uses; if the hidden
     * text does not occur, indexOf gives -1 and substring throws.
     */
    fun getActualExpectedText(): String {
        val lowerCaseSentence = sentence!!.lowercase(Locale.getDefault())
        val lowerCaseBoxedText = boxedText!!.lowercase(Locale.getDefault())
        val firstIndex = lowerCaseSentence.indexOf(lowerCaseBoxedText)
        val lastIndex = firstIndex + (lowerCaseBoxedText.length - 1)
        return sentence!!.substring(firstIndex, lastIndex + 1)
    }

    private fun isBoxIndexAllowed(index: Int): Boolean {
        return listOfBoxedText.isNotEmpty() && (index >= 0 && index <= listOfBoxedText.lastIndex)
    }

    /**
     * Clamps into 0..lastIndex; with no boxes the result is -1, so callers still check
     * isBoxIndexAllowed.
     */
    private fun normalizedIndex(value: Int): Int {
        var value: Int = value
        if (value < 0) {
            value = 0
        } else if (value > listOfBoxedText.lastIndex) {
            value = listOfBoxedText.lastIndex
        }
        return value
    }

    companion object {
        private val REGEX_SPECIAL_CHARACTERS by lazy { Regex("\\W") }

        /**
         * Text shrinks or grows uniformly between 7 and 17 dip in 1 dip steps to fit the view.
         */
        fun autoScaleTextView(textView: AppFontTextView) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 7, 17, 1, TypedValue.COMPLEX_UNIT_DIP)
        }
    }
    /**
     * Prefers a whole-word match: in "scat cat", "cat" starts at 5 rather than at 1; without one
     * it falls back to the first plain occurrence.
     */
    private fun getActualWordStartIndex(sentence: String, word: String): Int {
        val pattern = Pattern.compile("\\b" + Pattern.quote(word) + "\\b")
        val match = pattern.matcher(sentence)
        return if (match.find()) {
            match.start()
        }
        else {
            sentence.indexOf(word)
        }
    }
}

/*
 * A single word row showing name, description, a difficulty level indicator, a selection checkbox,
 * a lock key icon and a correct or missed mark. The checkbox itself is not clickable; the whole
 * row handles taps and reports the opposite of the checkbox's current state to the listener,
 * leaving the checkbox unchanged until setAsSelected is called. lock swaps that tap handling and
 * the checkbox for the key icon.
 */
package com.galteren.android.player.module.wls.wordselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WordSelectorItemBinding

class WordSelectorItemView : FrameLayout {
    private lateinit var binding: WordSelectorItemBinding
    private var listener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        binding = WordSelectorItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.cbWsSelected.isClickable = false
        // Example: tapping an unchecked row passes true to the listener, and the checkbox stays
        // unchecked until setAsSelected(true) is called.
        setOnClickListener { listener?.invoke(!binding.cbWsSelected.isChecked) }
    }

    fun setName(name: CharSequence) {
        binding.tvLwName.text = name
    }

    fun setDescription(description: CharSequence) {
        binding.tvLwDescription.text = description
    }

    fun setAsSelected(selected: Boolean) {
        binding.cbWsSelected.isChecked = selected
    }

    fun setShowDifficultyLevel(showDifficultyLevel: Boolean) {
        binding.lvLwLevel.visibility = if (showDifficultyLevel) VISIBLE else GONE
    }

    fun setDifficultyLevel(wordLevel: Int) {
        binding.lvLwLevel.level = wordLevel
    }

    fun setIsEnabled(isEnable: Boolean) {
        // Only the level indicator's disabled flag changes; row taps still work.
        binding.lvLwLevel.isDisabled = !isEnable
    }

    /**
     * Locks the selector by removing the click listener and displaying the key instead of the checkbox.
     *
     * @param lock True if the selector should be locked, false otherwise.
     */
    fun lock(lock: Boolean) {
        if (lock) {
            // Removing the row click handler is what stops taps from reaching the listener while
            // locked.
            setOnClickListener(null)
            binding.ibKey.visibility = VISIBLE
            binding.cbWsSelected.visibility = INVISIBLE
        } else {
            // Restores the same handler as setup; since the listener is read at tap time,
            // setListener may be called before or after lock.
            setOnClickListener { listener?.invoke(!binding.cbWsSelected.isChecked) }
            binding.ibKey.visibility = GONE
            binding.cbWsSelected.visibility = VISIBLE
        }
    }

    fun showMark(isVisible: Boolean) {
        // INVISIBLE keeps the mark's space in the layout so the row does not shift when it
        // appears.
        binding.ctvCorrectMark.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    fun markAsCorrect(isCorrect: Boolean) {
        val textColor: Int
        val textResult: String

        if (isCorrect) {
            textColor = ContextCompat.getColor(context, R.color.tealish_green)
            textResult = context.getString(R.string.correct)
        } else {
            textColor = ContextCompat.getColor(context, R.color.lipstick_red)
            textResult = context.getString(R.string.label_missed)
        }

        binding.ctvCorrectMark.text = textResult
        binding.ctvCorrectMark.setTextColor(textColor)
        // The chosen color is applied both as the text color and to the view's own color property.
        binding.ctvCorrectMark.color = textColor
    }

    /**
     * Passing null makes row taps do nothing.
     */
    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }
}

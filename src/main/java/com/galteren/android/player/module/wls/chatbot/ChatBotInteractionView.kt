/*
 * A recording panel for a chat bot that switches its layout between default, recording, stopped,
 * loading, editing and real-time modes. The host drives it through setState, setVolume,
 * setCountDown and setTranscript, and gets record, submit and record-again taps back through
 * ClickListener. The latest transcript is kept as transcribeText. While editing, the view listens
 * to its own text field and shows the undo button only when the edited text differs from that
 * transcript. Undo puts the transcript back. Tooltips prompt the user to speak and, once more than
 * three words arrive while recording, to tap stop.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBotInteractionViewLayoutBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignLeft

class ChatBotInteractionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TextWatcher {

    private val binding =
        ChatBotInteractionViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be set before setState gets an Editing event with a non-null audioUrl, because it is
     * force-unwrapped there.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Holds the last value passed by a RealTime event. When it is true, the transcript field stays
     * visible in Default and after record-again, and setTranscript writes non-final results into
     * it.
     */
    private var isAndroidChatModeRealTimeEnabled = false
    /**
     * Limits showTapToStopHint to one balloon until hideAllToolTips clears the flag.
     */
    private var isTapToStopShowing = false
    /**
     * Holds the newest text from setTranscript. It is the baseline that undo restores and that
     * afterTextChanged compares against.
     */
    private var transcribeText = ""

    private var event: Event = Event.Default

    /**
     * Applies the shared visibility first: the field is enabled only in Editing, editing controls
     * and default controls swap, the meter and countdown show only while Recording, and the player
     * is hidden. Then it runs the per-event steps. Hide and Show get only the shared part.
     */
    fun setState(event: Event) {
        this.event = event
        with(binding) {
            etTranscript.isEnabled = event is Event.Editing
            groupDefaultControl.visibility =
                if (event is Event.Editing) View.GONE else View.VISIBLE
            groupEditingControl.visibility =
                if (event is Event.Editing) View.VISIBLE else View.GONE
            vmvVolume.visibility = if (event is Event.Recording) VISIBLE else INVISIBLE
            tvCountdown.visibility = if (event is Event.Recording) VISIBLE else INVISIBLE
            tapAudioPlayer.visibility = View.GONE
            // Dropped on every call so that afterTextChanged runs only in Editing, and so that
            // clearing the text in Default cannot toggle undo.
            etTranscript.removeTextChangedListener(this@ChatBotInteractionView)

            when (event) {
                Event.Default -> {
                    etTranscript.setText("")
                    etTranscript.hint = context.getString(R.string.label_tap_record_button)
                    // In Default the field is visible only in real-time mode, where partial
                    // transcripts appear live.
                    showTranscript(isAndroidChatModeRealTimeEnabled)
                    showDefaultRecordButton(true)
                }
                Event.Recording -> {
                    showLoading(false)
                    showDefaultRecordButton(true)
                    showSpeakNowRecordingHint()
                    ivRecord.setImageResource(R.drawable.ic_small_stop)
                }
                Event.RecordingStopped -> {
                    hideAllToolTips()
                    showLoading(true)
                    showDefaultRecordButton(false)
                    ivRecord.setImageResource(R.drawable.ic_small_microphone)
                }
                is Event.Editing -> {
                    showLoading(false)
                    hideAllToolTips()
                    showTranscript(true)
                    etTranscript.addTextChangedListener(this@ChatBotInteractionView)
                    focusKeyboard()
                    // Starts hidden because the field still holds the unedited transcript. The
                    // first differing edit reveals it through afterTextChanged.
                    ibUndo.visibility = View.GONE
                    event.run {
                        if(audioUrl != null) {
                            tapAudioPlayer.load(audioUrl, lifecycleOwner = lifecycleOwner!!)
                            tapAudioPlayer.visibility = VISIBLE
                        }
                    }
                }
                is Event.RealTime -> {
                    // Only stores the flag and updates the field's visibility. Because event
                    // becomes RealTime, setTranscript's Recording check fails until Recording is
                    // set again.
                    isAndroidChatModeRealTimeEnabled = event.enabled
                    showTranscript(isAndroidChatModeRealTimeEnabled)
                }
                Event.Loading -> {
                    showLoading(true)
                    showDefaultRecordButton(false)
                }
                else -> {
                }
            }
        }
    }

    var clickListener: ClickListener? = null

    init {
        transcribeText = ""
        binding.ivRecord.setOnClickListener {
           clickListener?.onRecordClick()
        }
        binding.ibUndo.setOnClickListener {
            // Restores the last received transcript with the cursor at the end. In Editing this
            // triggers afterTextChanged, which hides undo again.
            binding.etTranscript.setText(transcribeText)
            binding.etTranscript.setSelection(transcribeText.length)
        }
        binding.ibSubmit.setOnClickListener {
            val correctedTranscription = binding.etTranscript.text.toString()
            clickListener?.onSubmitClick(correctedTranscription)
            hideKeyBoard()
            binding.tapAudioPlayer.destroy()
        }

        binding.ibRecordAgain.setOnClickListener {
            with (binding) {
                // The listener is removed before clearing, so the empty text does not show undo.
                // The host is told before the field falls back to the real-time visibility rule.
                etTranscript.removeTextChangedListener(this@ChatBotInteractionView)
                etTranscript.setText("")
                etTranscript.hint = ""
                clickListener?.onRecordAgainClick()
                showTranscript(isAndroidChatModeRealTimeEnabled)
                tapAudioPlayer.destroy()
            }
        }
    }

    private var speakNowBalloon: Balloon? = null
    private var tapToStopBalloon: Balloon? = null

    fun setVolume(volume: Int) {
        binding.vmvVolume.update(volume)
    }

    /**
     * Shows the tick value, coloured red when nearEnd is true and black otherwise.
     */
    fun setCountDown(tick: TimerTick) {
        with(binding.tvCountdown) {
            text = tick.value.toString()
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (tick.nearEnd) {
                        R.color.lipstick_red
                    } else R.color.advanced_black
                )
            )
        }
    }

    /**
     * Acts only while the loading holder is visible, and then restores the enabled record button.
     * Otherwise it does nothing.
     */
    fun removeLoading() {
        if (binding.flLoadingHolder.visibility == VISIBLE) {
            showLoading(false)
            showDefaultRecordButton(true)
        }
    }

    /**
     * Only the speak-now balloon is dismissed here. The tap-to-stop balloon closes through its own
     * 2000 ms auto-dismiss. Clearing the flag lets that hint show again on a later recording.
     */
    private fun hideAllToolTips() {
        speakNowBalloon?.dismiss()
        isTapToStopShowing = false
    }

    private fun showLoading(showLoading: Boolean) {
        binding.flLoadingHolder.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    private fun showDefaultRecordButton(show: Boolean) {
        binding.ivRecord.isEnabled = show
        // Uses INVISIBLE rather than GONE, so the button keeps its space when hidden.
        binding.ivRecord.visibility = if (show) View.VISIBLE else INVISIBLE
    }

    private fun showTranscript(show: Boolean) {
        binding.etTranscript.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showSpeakNowRecordingHint() {
        // The previous balloon is dismissed before it is replaced, so only one speak-now tooltip
        // is on screen.
        speakNowBalloon?.dismiss()
        speakNowBalloon = createBalloon(context.getString(R.string.speak_now))
        binding.ivRecord.showAlignLeft(speakNowBalloon!!)
    }

    private fun showTapToStopHint() {
        if (isTapToStopShowing.not()) {
            isTapToStopShowing = true
            tapToStopBalloon = createBalloon(context.getString(R.string.hint_tap_to_stop), duration = 2000)
            binding.ivRecord.showAlignLeft(tapToStopBalloon!!)
        }
    }

    /**
     * Starts from the shared default builder. The body-2 text dimension is converted from px to
     * dp, with 15 as the fallback. The cached font is applied only if it loads, and auto-dismiss
     * is set only when a duration in milliseconds is given.
     */
    private fun createBalloon(message: String, duration: Long? = null): Balloon {
        val balloonBuilder = BalloonUtil.createDefaultBalloonBuilder(context)

        val textSize = context?.let {
            PixelUtil.pxToDp(
                it,
                it.resources.getDimension(R.dimen.material_text_body_2)
            )
        }
            ?: 15f
        val typeface: Typeface? = FontLoader.loadCachedFont(context = context)
        typeface?.let {
            balloonBuilder.setTextTypeface(it)
        }

        duration?.let {
            balloonBuilder.setAutoDismissDuration(it)
        }

        return balloonBuilder.setArrowOrientation(ArrowOrientation.END)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setTextSize(textSize)
            .setText(message)
            .setPadding(6)
            .build()
    }

    private fun focusKeyboard() {
        // The field takes focus first, so the soft keyboard has a target. SHOW_IMPLICIT lets the
        // system decline to show it.
        binding.etTranscript.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.etTranscript,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun hideKeyBoard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    fun setTranscript(transcript: Transcript) {

        transcribeText = transcript.text
        // Non-final results reach the field only in real-time mode, yet transcribeText always
        // updates. Undo and the diff check therefore use the newest text even when it is not
        // displayed.
        if (transcript.final || isAndroidChatModeRealTimeEnabled) {
            binding.etTranscript.setText(transcript.text)
            binding.etTranscript.setSelection(transcribeText.length)
        }

        // The first non-empty text closes the speak-now prompt.
        if (transcribeText.isNotEmpty()) {
            speakNowBalloon?.dismiss()
        }

        // Splits on single spaces. For example, "what is the weather" gives 4 pieces, more than 3,
        // so the hint appears. A double space adds an empty piece to the count.
        if (event == Event.Recording && transcript.text.split(" ").size > 3) {
            showTapToStopHint()
        }
    }

    interface ClickListener {
        fun onRecordClick()
        fun onSubmitClick(correctedTranscription: String)
        fun onRecordAgainClick()
    }

    /**
     * value is the number shown in the countdown, and nearEnd switches its colour to red.
     */
    class TimerTick(val value: Int, val nearEnd: Boolean = false)

    /**
     * final marks a complete result. Non-final ones are displayed only in real-time mode.
     */
    class Transcript(val text: String, val final: Boolean)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The comparison ignores surrounding whitespace and letter case. For example, "Hello "
        // against "hello" keeps undo hidden.
        binding.ibUndo.visibility = if(s.toString().trim().equals(transcribeText.trim(), true)) View.GONE else View.VISIBLE
    }

    /**
     * Hide and Show have no branch in setState's when, so they only apply the shared visibility.
     */
    sealed class Event {
        object Default : Event()
        object Loading : Event()
        object Recording : Event()
        object RecordingStopped : Event()
        object Hide : Event()
        object Show : Event()
        data class Editing(val audioUrl: String?) : Event()
        data class RealTime(val enabled: Boolean) : Event()
    }
}

/*
 * Shows a list of phonemes as boxed text cells that wrap onto new rows, and plays a sound clip for
 * each phoneme while highlighting the cell being played. Every change to a styling property, the
 * adapter or the playback state goes through invalidate, which is overridden to rebuild all child
 * cells from the adapter's phonemes and speak data. Playback shares one Handler, one pending
 * Runnable and one MediaPlayer. pronounce plays a single position, while talk walks all positions
 * from zero, with each clip's completion posting the next step. stop and onDetachedFromWindow
 * cancel the pending step, and detaching also releases the player.
 */
package com.galteren.android.core.lib.presentation.view.phoneme

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.presentation.data.SpokenPhonemeData
import com.galteren.android.core.lib.presentation.view.text.BoxedTextView
import com.galteren.android.core.lib.utils.phoneme.Phoneme
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class TalkingPhonemeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "TalkingPhonemeTextView"
    }

    /**
     * Created on first use with no Looper argument, so it posts to the looper of the thread that
     * first touches it.
     */
    private val playbackHandler by lazy { Handler() }
    /**
     * Holds the one pending playback step so removeCallbacks can cancel it; it starts as a no-op
     * so stop works before any playback.
     */
    private var playbackRunnable: Runnable = Runnable { }

    interface OnPhonemeClickListener {
        fun onPhonemeClick(position: Int, phoneme: String)
    }
    
    /**
     * Once an adapter is set, getPhonemes must return non-null, because both playback paths
     * dereference it with !!. A null sound id makes that step play nothing.
     */
    interface PhonemeAdapter {
        fun getPhonemeSoundReferenceId(position: Int): Int?
        fun getPhonemes(): List<String>?
        fun getPhonemeSpeakData(): List<SpokenPhonemeData>?
    }
    
    private var adapter: PhonemeAdapter? = null
    /**
     * Lazily created on the first playback or stop call and reused for every clip; each clip
     * resets it before loading a new source.
     */
    private val soundPlayer by lazy {
        MediaPlayer().apply { setAudioStreamType(AudioManager.STREAM_MUSIC) }
    }

    /**
     * Index of the step talk is on, or -1 when no sequence is running.
     */
    private var currentPlaying = -1

    /**
     * Index of the cell drawn in highlight colours, or -1 for none; drawViews compares it with
     * each cell index.
     */
    private var currentHighlighted = -1

    /**
     * Like the other styling properties, assigning a value triggers a full rebuild of the cells.
     */
    var txtColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var txtBgColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }
    var highlightTxtColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var highlightTxtBgColor: Int = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }
    var letterSpace = 0f
        set(value) {
            field = value
            invalidate()
        }
    var size = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var phonemeSize = 0
    var borderColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var borderRadius = 3f
        set(value) {
            field = value
            invalidate()
        }

    var listener: OnPhonemeClickListener? = null

    init {
        setup(attrs)
    }

    /**
     * Defaults here differ from the property initializers. With XML attributes, letterSpace falls
     * back to 3 and size to 22, but without attributes both stay 0, so cells are laid out 0 by 0.
     * Each assignment below also rebuilds the cells.
     */
    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TalkingPhonemeTextView, 0, 0
            )
            txtColor = array.getColor(R.styleable.TalkingPhonemeTextView_txtColor, Color.BLACK)
            txtBgColor = array.getColor(R.styleable.TalkingPhonemeTextView_txtBgColor, Color.TRANSPARENT)
            highlightTxtColor = array.getColor(R.styleable.TalkingPhonemeTextView_highlightTxtColor, Color.WHITE)
            highlightTxtBgColor = array.getColor(R.styleable.TalkingPhonemeTextView_highlightTxtBgColor, Color.BLUE)
            letterSpace = array.getDimension(R.styleable.TalkingPhonemeTextView_letterSpace, 3f)
            size = array.getDimension(R.styleable.TalkingPhonemeTextView_size, 22f)
            borderColor = array.getColor(R.styleable.TalkingPhonemeTextView_borderColor, Color.BLACK)
            borderRadius = array.getDimension(R.styleable.TalkingPhonemeTextView_borderRadius, 3f)
            array.recycle()
        }
        // A wrapping row lets the cells flow left to right and continue on the next line when the
        // width runs out.
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START

        invalidate()
    }
    
    fun setAdapter(adapter: PhonemeAdapter) {
        this.adapter = adapter
        invalidate()
    }

    /**
     * Indices are cleared before the rebuild so no cell stays highlighted. The player listeners
     * are removed before stopping so that a late completion cannot advance a talk sequence.
     */
    fun stop() {
        currentPlaying = -1
        currentHighlighted = -1
        invalidate()
        soundPlayer.setOnCompletionListener(null)
        soundPlayer.setOnPreparedListener(null)
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A removed view plays no more, so its pending step is dropped and the player freed.
        stop()
        soundPlayer.release()
    }
    
    /**
     * Plays one clip after a 100 ms delay, cancelling any clip or sequence already queued. A
     * position past the last index is ignored, and the highlight is cleared when the clip
     * completes.
     */
    fun pronounce(phonemePosition: Int) {
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
        playbackRunnable = Runnable {
            if (phonemePosition > adapter?.getPhonemes()!!.lastIndex) return@Runnable
            adapter?.getPhonemeSoundReferenceId(phonemePosition)?.let {
                val assetFileDescriptor =
                    context.resources.openRawResourceFd(it) ?: return@Runnable
                currentHighlighted = phonemePosition
                invalidate()
                soundPlayer.reset()
                soundPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                // Only the highlight is reset here, because pronounce never touches
                // currentPlaying.
                soundPlayer.setOnCompletionListener {
                    currentHighlighted = -1
                    invalidate()
                }
                soundPlayer.prepareAsync()
                soundPlayer.setOnPreparedListener {
                    soundPlayer.start()
                }
            }
        }
        playbackHandler.removeCallbacks(playbackRunnable)
        playbackHandler.postDelayed(playbackRunnable,100)
    }

    /**
     * Example with three phonemes and 200 ms: clip 0 starts after 200 ms, and once it completes
     * cell 1 is highlighted and clip 1 follows 200 ms later. After clip 2 completes, index 3
     * exceeds lastIndex 2, so currentPlaying becomes -1 and onComplete runs.
     */
    fun talk(talkInMillis: Long = 200L, onComplete : (() -> Unit)? = null) {
        currentPlaying = 0
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
        talk(currentPlaying, talkInMillis, onComplete)
    }

    /**
     * Builds one Runnable that reads currentPlaying each time it runs, so reposting the same
     * instance steps through the list.
     */
    private fun talk(initIndex: Int, talkInMillis: Long, onComplete: (() -> Unit)?) {
        currentPlaying = initIndex
        playbackRunnable = Runnable {
            Log.d(TAG, "talk -> currentPlaying: $currentPlaying")
            if (currentPlaying <= adapter?.getPhonemes()!!.lastIndex) {
                adapter?.getPhonemeSoundReferenceId(currentPlaying)?.let {
                    val assetFileDescriptor =
                        context.resources.openRawResourceFd(it) ?: return@Runnable
                    currentHighlighted = currentPlaying
                    invalidate()
                    soundPlayer.reset()
                    soundPlayer.setDataSource(
                        assetFileDescriptor.fileDescriptor,
                        assetFileDescriptor.startOffset,
                        assetFileDescriptor.length
                    )
                    soundPlayer.setOnCompletionListener {
                        // The pre-increment advances both indices together, so the next cell is
                        // already highlighted during the gap before its clip.
                        currentHighlighted = ++currentPlaying
                        invalidate()
                        // Reposts the same Runnable after the gap; this is the only place a
                        // sequence advances.
                        playbackHandler.postDelayed(playbackRunnable, talkInMillis)
                    }
                    soundPlayer.prepareAsync()
                    soundPlayer.setOnPreparedListener {
                        soundPlayer.start()
                    }
                }
            } else {
                // currentHighlighted is left at the out-of-range index, so no cell matches it and
                // nothing stays highlighted.
                currentPlaying = -1
                onComplete?.invoke()
            }
        }

        playbackHandler.removeCallbacks(playbackRunnable)
        playbackHandler.postDelayed(playbackRunnable, talkInMillis)
    }

    /**
     * Every invalidate also rebuilds all child views, so styling setters, adapter changes and
     * playback steps are reflected immediately.
     */
    override fun invalidate() {
        super.invalidate()
        drawViews()
    }

    /**
     * Discards all cells and creates one BoxedTextView per phoneme. Speak data is matched to a
     * cell by its sequence value equalling the cell index.
     */
    private fun drawViews() {
        removeAllViews()
        // Sample phonemes are shown while no adapter provides any
        val phonemes = adapter?.getPhonemes() ?: arrayListOf("TH", "AE", "NG", "K", "S")
        phonemes.forEachIndexed { index, phoneme ->
            val phonemeStatusData: SpokenPhonemeData? = adapter?.getPhonemeSpeakData()?.find { phonemeStatusData -> phonemeStatusData.sequence == index }
            val params = FlexboxLayout.LayoutParams(size.toInt(),size.toInt()).apply {
                // Only the last cell gets no right margin, while every cell gets a bottom margin
                // of letterSpace to space wrapped rows.
                val l = if (index == phonemes.size - 1) 0 else letterSpace.toInt()
                val b = letterSpace.toInt()
                setMargins(0, 0, l, b)
            }
            val txtColor = if(currentHighlighted == index) {
                highlightTxtColor
            } else {
                txtColor
            }
            val bgColor = if(currentHighlighted == index) {
                highlightTxtBgColor
            } else {
                txtBgColor
            }
            val textView = BoxedTextView(context)
            // The cell shows the parsed symbol, but the click listener receives the raw phoneme
            // string.
            textView.text = Phoneme.parse(phoneme).phonemeSymbol
            textView.gravity = Gravity.CENTER
            textView.setTextColor(txtColor)
            textView.setBackgroundColor(bgColor)
            textView.setOnClickListener {
                listener?.onPhonemeClick(index, phoneme)
            }
            textView.borderColor = borderColor
            textView.borderRadius = borderRadius
            // A status colour overrides both normal and highlight colours, with white text. An
            // unmapped status returns null and keeps the colours chosen above.
            if (phonemeStatusData != null) {
                val color = getPhonemeColor(phonemeStatusData)
                if (color != null) {
                    textView.setBackgroundColor(color)
                    textView.setTextColor(Color.WHITE)
                }
            }
            addView(textView, params)
        }
        phonemeSize = phonemes.size
    }

    /**
     * Maps the four known statuses to colour resources; any other status yields null.
     */
    private fun getPhonemeColor(phonemeStatusData: SpokenPhonemeData): Int? {
        return when (phonemeStatusData.status) {
            SpokenPhonemeStatus.GOOD -> context.getColor(R.color.tealish_green)
            SpokenPhonemeStatus.OKAY -> context.getColor(R.color.macaroni_progress)
            SpokenPhonemeStatus.BAD -> context.getColor(R.color.lipstick_red)
            SpokenPhonemeStatus.IGNORED -> context.getColor(R.color.battleship_gray)
            else -> null
        }
    }
}

/*
 * Combines a video player view, a play button and a colored cover frame into one FrameLayout,
 * built from an inflated layout. Playback calls and the adapter are passed on to the inner
 * ResponsiveExoPlayerView. Button clicks go to a caller-supplied lambda. The coverVideo and
 * coverColor settings take effect through the overridden invalidate, so setting either one
 * refreshes the cover frame. Until setup has bound the child views, the null-checked forwarding
 * calls do nothing.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.video.BasicQuizExoPlayerView
import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter

class QuizExoPlayerView : FrameLayout {
    private var revVideoPlayer: ResponsiveExoPlayerView? = null
    private var btnPlay: AppCompatImageButton? = null
    private var flCover: FrameLayout? = null

    var coverVideo: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Defaults to white from resources; XML attributes can replace it in init.
     */
    var coverColor: Int = resources.getColor(R.color.md_white_1000)
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // Reads attributes with no default style, using the same defaults as the fields: false
            // for coverVideo and white for coverColor.
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.QuizExoPlayerView,
                    0, 0)
            // These setters call invalidate before setup has run, when flCover is still null, so
            // the cover is only styled by the invalidate at the end of setup.
            coverVideo = typedArray.getBoolean(R.styleable.QuizExoPlayerView_coverVideo, false)
            coverColor = typedArray.getColor(R.styleable.QuizExoPlayerView_coverColor, resources.getColor(R.color.md_white_1000))
        }
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.quiz_exoplayer_view, this, true)

        revVideoPlayer = findViewById(R.id.rev_vocab_video)
        btnPlay = findViewById(R.id.ib_play_vocab_video)
        flCover = findViewById(R.id.fl_cover)

        invalidate()
    }

    fun setPlayerAdapter(player: BasicQuizExoPlayerView.BasicQuizExoPlayer) {
        // The argument must be an ExoPlayerQuizAdapter, or the cast throws ClassCastException.
        revVideoPlayer?.setPlayerAdapter(player as ExoPlayerQuizAdapter)
    }

    fun setPlayBtnOnClickListener(listener: () -> Unit) {
        // Each call replaces the previous click listener, and the clicked View is dropped before
        // the lambda runs.
        btnPlay?.setOnClickListener {
            listener.invoke()
        }
    }

    fun play() {
        revVideoPlayer?.play()
    }

    fun stop() {
        revVideoPlayer?.stop()
    }

    fun performPlayBtnClick() {
        // Runs the lambda set in setPlayBtnOnClickListener, so code-driven starts follow the same
        // path as a user tap.
        btnPlay?.performClick()
    }

    fun showPlayBtn(show: Boolean) {
        btnPlay?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun destroy() {
        revVideoPlayer?.destroy()
    }

    override fun invalidate() {
        super.invalidate()
        // GONE removes the cover from layout, not just from view.
        flCover?.visibility = if (coverVideo) View.VISIBLE else View.GONE
        flCover?.setBackgroundColor(coverColor)
    }
}

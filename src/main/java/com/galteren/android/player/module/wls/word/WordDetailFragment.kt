/*
 * Shows one word's spelling, part of speech, definition, example, difficulty and tappable
 * phonemes, and passes continue taps to a callback supplied by the caller. newInstance packs the
 * word and display options into arguments. onViewCreated injects and starts the presenter, then
 * setup reads those arguments, wires the buttons and re-runs the property setters so the views
 * match. setWord fills the views and, when both activity ids are set, asks the presenter to record
 * the word, its favorite state and that it was studied. After each word is bound, a one-shot
 * layout listener shrinks the text sizes from their first-captured values, and shrinks them
 * further if the details still overlap the continue button.
 */
package com.galteren.android.player.module.wls.word

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WordDetailFragmentBinding
import com.galteren.android.player.module.wls.word.adapter.WordDetailPhonemeAdapter
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WordDetailFragment : BaseFragment(R.layout.word_detail_fragment), WordDetailContract.View,
    TalkingPhonemeTextView.OnPhonemeClickListener,
    View.OnLayoutChangeListener {
    /**
     * Set from the arguments in setup and replaced by setWord; the favorite checkbox acts on its
     * word.
     */
    private var wordDetail: WordDetail? = null

    private val binding: WordDetailFragmentBinding by FragmentViewBindingDelegate(
        WordDetailFragmentBinding::class.java,
        this
    )

    @Inject
    lateinit var presenter: WordDetailContract.ActionListener

    private var adapter: WordDetailPhonemeAdapter? = null
    /**
     * Invoked when continue is tapped; while it is null, the tap only stops playback.
     */
    private var listener: (() -> Unit)? = null

    /**
     * The setter restyles the continue button and needs binding and context, so assignments only
     * work once the view exists; the initializer itself never runs the setter.
     */
    private var state: WordDetailState = WordDetailState.CONTINUE
        set(value) {
            field = value
            // Any state other than CONTINUE or TRY_AGAIN hides the button but keeps its space.
            when (value) {
                WordDetailState.CONTINUE -> setContinueState()
                WordDetailState.TRY_AGAIN -> setTryAgainState()
                else -> setDisabledState()
            }
        }
    /**
     * Like state, this setter drives the views: hidden phonemes are GONE and take no space, while
     * a hidden example below is INVISIBLE and keeps its space.
     */
    private var enablePhonemes = true
        set(value) {
            field = value
            showPhonemes(value)
        }
    private var showExample = true
        set(value) {
            field = value
            showExample(value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before setView and start, which use presenter; setup runs last so
        // that setWord finds the presenter initialized and can make its progress calls.
        Injector.inject(this)
        presenter.setView(this)
        presenter.start()
        setup()
    }

    override fun onStop() {
        super.onStop()

        // Halts playback of the word and its phonemes once the screen is no longer visible.
        stopTalking()
    }

    override fun onDestroyView() {
        // The presenter's pending requests end with the view they report to; onViewCreated
        // starts them again.
        presenter.destroy()
        super.onDestroyView()
    }

    private fun setup() {
        arguments?.let { arguments ->
            wordDetail = arguments.getParcelable(WORD)
            // The arguments must hold a state, as newInstance always stores one; a missing value
            // makes this non-null cast throw.
            state = arguments.getSerializable(STATE) as WordDetailState
            enablePhonemes = arguments.getBoolean(ENABLE_PHONEMES)
            showExample = arguments.getBoolean(SHOW_EXAMPLE)
        }

        binding.btnWordDetailContinue.setOnClickListener {
            stopTalking()
            listener?.invoke()
        }

        binding.ivListenWord.setOnClickListener {
            stopTalking()
            explainWord()
        }

        // Programmatic changes made through setAsFavorite also reach this listener whenever they
        // change the checked value.
        binding.cbLikeWord.setOnCheckedChangeListener { _, isChecked ->
            wordDetail?.word?.let { presenter.favoriteWord(it, isChecked) }
        }

        // These self-assignments exist only to fire the custom setters, since the initial field
        // values never did; without arguments they apply the defaults.
        state = state
        enablePhonemes = enablePhonemes
        setWord(wordDetail)
        showExample = showExample
    }

    /**
     * Public so a host can show another word; null, or a detail without a word, clears the stored
     * detail but leaves the current views unchanged.
     */
    fun setWord(wordDetail: WordDetail?) {
        this.wordDetail = wordDetail
        wordDetail?.let {
            // Needs an injected presenter and both ids moved off their -1 default; for example,
            // activityId 5 with activityTypeId -1 fills the views but makes no presenter calls.
            val processWordProgress =
                this::presenter.isInitialized && it.activityId != -1L && it.activityTypeId != -1L
            wordDetail.word?.let { word ->
                binding.apply {
                    tvWordName.text = word.orthography
                    tvWordName.soundUrl = word.audioUrl
                    tvWordPos.text = word.partOfSpeech
                    tvWordDefinition.text = word.definition
                    tvWordExample.text = word.example
                    tvWordDiffLevel.level = word.difficultyLevel
                    // A fresh adapter is built for each word, pairing its pronunciation with its
                    // spoken phonemes, and the fragment receives the phoneme taps.
                    adapter = WordDetailPhonemeAdapter(word.pronunciation, word.spokenPhonemes)
                    tvWordPronunciation.setAdapter(adapter!!)
                    tvWordPronunciation.listener = this@WordDetailFragment
                    tvWordName.reset()
                }
                if (processWordProgress) {
                    presenter.setWordDetail(wordDetail)
                    presenter.setWordAsFavorite(word)
                    presenter.flagAsStudiedWord(word)
                }

                // Registered for each bound word so the next layout pass resizes the text; it is
                // skipped when there is no view yet, and onLayoutChange removes it after one call.
                view?.addOnLayoutChangeListener(this)
            }
        }
    }

    override fun showWordDifficulty(show: Boolean) {
        binding.tvWordDiffLevel.isInvisible = !show
    }

    override fun onPhonemeClick(position: Int, phoneme: String) {
        // Resets the name view, then highlights the tapped phoneme in the informative color and
        // pronounces it by its position.
        binding.tvWordName.reset()
        binding.tvWordPronunciation.highlightTxtBgColor = (
            ContextCompat.getColor(
                context!!,
                R.color.btn_informative
            )
        )
        binding.tvWordPronunciation.pronounce(position)
    }

    private fun stopTalking() {
        binding.tvWordName.stop()
        binding.tvWordPronunciation.stop()
    }

    /**
     * Speaks the word name with the informative highlight over the given playback time; the two
     * branches differ only in that the phoneme-enabled one resets the name view first.
     */
    fun explainWord() {
        if (enablePhonemes) {
            binding.tvWordName.reset()
            binding.tvWordName.highlighterColor = (
                ContextCompat.getColor(
                    context!!,
                    R.color.btn_informative
                )
            )
            binding.tvWordName.talk(DEFAULT_PLAYBACK_WORD_TIME_MILLIS)
        } else {
            binding.tvWordName.highlighterColor = (
                ContextCompat.getColor(
                    context!!,
                    R.color.btn_informative
                )
            )
            binding.tvWordName.talk(DEFAULT_PLAYBACK_WORD_TIME_MILLIS)
        }
    }

    /**
     * Does the same as stopTalking, exposed so a host can stop playback.
     */
    fun stopExplainingWord() {
        binding.tvWordName.stop()
        binding.tvWordPronunciation.stop()
    }

    /**
     * Replaces any earlier callback; passing null leaves continue taps with no effect beyond
     * stopping playback.
     */
    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    override fun showFavoriteIcon(show: Boolean) {
        binding.cbLikeWord.isInvisible = !show
    }

    override fun showLoading(show: Boolean) {
        binding.pbLikeWord.isInvisible = !show
    }

    override fun setAsFavorite(favorite: Boolean) {
        binding.cbLikeWord.isChecked = favorite
    }

    private fun showPhonemes(show: Boolean) {
        binding.tvWordPronunciation.isVisible = show
    }

    private fun showExample(show: Boolean) {
        binding.tvWordExample.isInvisible = !show
    }

    /**
     * Both visible states set text, color, a 3 dp corner radius and visibility, because an earlier
     * disabled state may have hidden the button.
     */
    private fun setContinueState() {
        binding.btnWordDetailContinue.text = context?.getString(R.string.label_continue)
        binding.btnWordDetailContinue.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.btn_informative
            )
        )
        binding.btnWordDetailContinue.cornerRadius = PixelUtil.dpToPx(context!!, 3)
        binding.btnWordDetailContinue.isVisible = true
    }

    private fun setTryAgainState() {
        binding.btnWordDetailContinue.text = context?.getString(R.string.try_again)
        binding.btnWordDetailContinue.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.lipstick_red
            )
        )
        binding.btnWordDetailContinue.cornerRadius = PixelUtil.dpToPx(context!!, 3)
        binding.btnWordDetailContinue.isVisible = true
    }

    private fun setDisabledState() {
        binding.btnWordDetailContinue.isInvisible = true
    }

    override fun onActivityFinishing() {
    }

    // Shrinks the texts further when the word details would overlap the continue button.
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The mild scale is applied first. Only if the container still overlaps the button once
        // the layout it causes is done is the stronger scale applied. The check is posted, so it
        // also runs when the mild sizes are already set and no new layout follows.
        recalculateViewSizes(true)

        // Removed at once, because the resize itself changes layout and would otherwise re-enter
        // this callback on every pass.
        view?.removeOnLayoutChangeListener(this)
        view?.post {
            // By the time the posted check runs, the view may already be destroyed, so a null view
            // skips it.
            if (view != null && isDetailsOverlapCta()) {
                recalculateViewSizes()
            }
        }
    }

    /**
     * True when the word container plus its top and bottom margins is taller than the fragment
     * view minus the button; for example, 600 + 16 + 16 = 632 px against 1000 - 400 = 600 px
     * overlaps.
     */
    private fun isDetailsOverlapCta(): Boolean {
        val marginBottom = (binding.llWordContainer.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        val marginTop = (binding.llWordContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin
        val viewHeight = binding.llWordContainer.height + marginBottom + marginTop
        val parent = view!!.height - binding.btnWordDetailContinue.height

        return viewHeight > parent
    }

    /**
     * The original sizes are captured once, on the first call; every later call divides those
     * originals rather than the current sizes, so repeated passes never compound.
     */
    private var recalculated = false
    private var origNameSize: Float = 0F
    private var origPosSize: Float = 0F
    private var origDefinitionSize: Float = 0F
    private var origExampleSize: Float = 0F
    private var origDiffSize: Float = 0F
    private var origPronunciationSize: Float = 0F
    private var origCtaSize: Float = 0F

    private fun recalculateViewSizes(reset: Boolean = false) {
        if (!recalculated) {
            origNameSize = PixelUtil.pxToSp(context!!, binding.tvWordName.textSize)
            origPosSize = PixelUtil.pxToSp(context!!, binding.tvWordPos.textSize)
            origDefinitionSize =
                PixelUtil.pxToSp(context!!, binding.tvWordDefinition.textSize)
            origExampleSize = PixelUtil.pxToSp(context!!, binding.tvWordExample.textSize)
            origDiffSize = PixelUtil.pxToSp(context!!, binding.tvWordDiffLevel.textSize)
            // The pronunciation size is kept in its own units with no px-to-sp conversion, unlike
            // the other texts.
            origPronunciationSize = binding.tvWordPronunciation.size
            origCtaSize =
                PixelUtil.pxToSp(context!!, binding.btnWordDetailContinue.textSize)
            recalculated = true
        }

        // A reset of true gives the mild pass: a 30 sp name becomes 20 sp (÷1.5) and a 27 sp
        // definition 20 sp (÷1.35), with pronunciation ÷1.2. The strong pass gives about 14.3 sp
        // and 12.9 sp and returns pronunciation to its original size.
        val scaleFactor = if (reset) 1.5F else 2.1F
        val captionScaleFactor = if (reset) 1.35F else 2.1F
        val pronunciationScaleFactor = if (reset) 1.2F else 1F
        println("recalculateViewSizes $recalculated, scaleFactor: $scaleFactor, captionScaleFactor: $captionScaleFactor, pronunciationScaleFactor: $pronunciationScaleFactor, origDefinitionSize: $origDefinitionSize, origNameSize: $origNameSize, calculated: ${origNameSize / scaleFactor}, reset: $reset")
        binding.apply {
            tvWordName.setTextSize(origNameSize / scaleFactor)
            tvWordPos.setTextSize(origPosSize / captionScaleFactor)
            tvWordDefinition.setTextSize(origDefinitionSize / captionScaleFactor)
            tvWordExample.setTextSize(origExampleSize / captionScaleFactor)
            tvWordDiffLevel.setTextSize(origDiffSize / scaleFactor)
            btnWordDetailContinue.setTextSize(origCtaSize / scaleFactor)
            tvWordPronunciation.size = origPronunciationSize / pronunciationScaleFactor
        }
    }

    override fun getScreenName(): String = SCREEN_NAME

    companion object {
        private const val SCREEN_NAME = "Word detail screen"
        private const val WORD = "word"
        private const val STATE = "state"
        private const val ENABLE_PHONEMES = "enablePhonemes"
        private const val SHOW_EXAMPLE = "showExample"
        private const val DEFAULT_PLAYBACK_WORD_TIME_MILLIS = 100L
        val TAG: String = "WordDetailFragment"

        /**
         * The options are stored as arguments so they survive recreation of the fragment; a null
         * wordDetail leaves the word views unfilled.
         */
        fun newInstance(
            wordDetail: WordDetail?,
            state: WordDetailState = WordDetailState.CONTINUE,
            enablePhonemes: Boolean = true,
            showExample: Boolean = true
        ): WordDetailFragment {
            val fragment = WordDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(WORD, wordDetail)
            bundle.putSerializable(STATE, state)
            bundle.putBoolean(ENABLE_PHONEMES, enablePhonemes)
            bundle.putBoolean(SHOW_EXAMPLE, showExample)
            fragment.arguments = bundle
            return fragment
        }
    }
}

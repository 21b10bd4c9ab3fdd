/*
 * Hosts the video settings dialog as a passive view. After injection it hands itself to the
 * presenter, passes on the words-only flag from its arguments, and starts the presenter, which can
 * then call setup, setSettings and the show methods. Listeners registered in setup forward each
 * switch, spinner and segment change to a presenter setter. The Learn card's visibility is
 * recomputed from its two inner rows whenever a section is shown or hidden. Closing goes through
 * the overridden dismiss, so the presenter is notified.
 */
package com.galteren.android.player.module.video.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoSettingsDialogFragmentBinding
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import com.galteren.android.root.injection.base.BaseDialogFragment

import javax.inject.Inject

class VideoSettingsDialogFragment : BaseDialogFragment(R.layout.video_settings_dialog_fragment), VideoSettingsContract.View {

    @Inject
    lateinit var presenter: VideoSettingsContract.ActionListener

    private val binding by FragmentViewBindingDelegate(VideoSettingsDialogFragmentBinding::class.java, this)

    companion object {
        private const val SD_RESPONSIVE_VIDEO = "sd"
        private const val HD_VIDEO = "hd"
        private const val EXTRA_FEATURE_WORDS_ONLY = "isFeatureWordsOnly"

        // Keeps the words-only flag in the arguments Bundle so it survives fragment recreation;
        // isFeatureWordsOnly reads it back.
        fun newInstance(isFeatureWordsOnly: Boolean = false): VideoSettingsDialogFragment {
            return VideoSettingsDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_FEATURE_WORDS_ONLY, isFeatureWordsOnly)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "Dialog Settings screen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before any presenter access, because reading an unset lateinit
        // property throws. The flag is handed over before start so the presenter knows which
        // dialog variant it is starting.
        Injector.inject(this)
        presenter.setView(this)
        presenter.setIsFeatureWordsOnlyDialog(isFeatureWordsOnly())
        presenter.start()
    }

    override fun setup() {
        val view = this.binding
        // With cancelling disabled, back presses and outside touches do not close the dialog, so
        // the close button's dismiss call, which notifies the presenter, is the way out.
        isCancelable = false
        view.videoSettingsWatchView.scPauseAfterEachLine.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsPauseAfterEachLine(isChecked)
        }
        view.videoSettingsWatchView.scComprehensionQuiz.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsCqEnabled(isChecked)
        }
        view.videoSettingsLearnView.scShowLearnStartScreen.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsShowLearnStartScreen(isChecked)
        }
        view.videoSettingsSpeakView.scShowSpeakStartScreen.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsShowSpeakStartScreen(isChecked)
        }

        view.btnVideoSettingsClose.setOnClickListener {
            dismiss()
        }


        // Spinner positions follow the order of the video_resolution array; the listener below and
        // setSettings both assume position 0 is SD and position 1 is HD.
        val videoQualityAdapter = ArrayAdapter(requireContext(), R.layout.video_quality_item, R.id.tv_text,
                resources.getStringArray(R.array.video_resolution))
        view.videoSettingsQualityView.spVideoQuality.setAdapter(videoQualityAdapter)


        view.videoSettingsQualityView.spVideoQuality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, pos: Int, id: Long) {
                // Positions other than 0 and 1 send nothing to the presenter.
                when (pos) {
                    0 -> {
                        presenter.setVideoQualitySelected(SD_RESPONSIVE_VIDEO)
                    }
                    1 -> {
                        presenter.setVideoQualitySelected(HD_VIDEO)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        view.videoSettingsLearnView.svLearnModeSettings.setOnSegmentSelected { index ->
            val selectedMode = LearnExerciseMode.parse(index + 1)
            presenter.setLearnMode(selectedMode)
        }

    }

    override fun showVideoResolutionSettings() {
        binding.videoSettingsQualityView.cvVideoQuality.visibility = android.view.View.VISIBLE
    }

    override fun showCQSettings(show: Boolean) {
        binding.videoSettingsWatchView.clComprehensionQuizToggle.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun showSpeakStartScreen(show: Boolean) {
        binding.videoSettingsSpeakView.rlSpeakStartScreenContainer.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    override fun showLearnStartScreen(show: Boolean) {
        binding.videoSettingsLearnView.rlLearnShowStartScreen.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    override fun showLearnExerciseModes(show: Boolean) {
        binding.videoSettingsLearnView.llLearnOptionsContainer.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    /**
     * The Learn card is hidden only when both inner rows are GONE. For example, start screen GONE
     * and modes VISIBLE keeps the card VISIBLE. Each show method reruns this after changing its
     * row.
     */
    private fun removeLearnSettingsIfApplicable() {
        val hideLearnStartScreen = binding.videoSettingsLearnView.rlLearnShowStartScreen.visibility == android.view.View.GONE
        val hideLearnModes = binding.videoSettingsLearnView.llLearnOptionsContainer.visibility == android.view.View.GONE

        binding.videoSettingsLearnView.cvLearnSettings.visibility = if (hideLearnStartScreen && hideLearnModes)
            android.view.View.GONE
        else android.view.View.VISIBLE
    }

    override fun setSettings(settings: VideoSettingsData) {
        val view = this.binding
        // Subtracting 1 turns a 1-based modeValue into a segment index, so modeValue 2 selects
        // segment 1.
        val defaultSelectedLearnValue = LearnExerciseMode.DICTATION.modeValue - 1
        val selectedLearnValue = settings.learnExerciseMode.modeValue - 1
        val speakExerciseModes = settings.availableSpeakExerciseModes
        // indexOfFirst gives -1 when the current mode is not among the available ones; the segment
        // setup below then falls back to segment 0.
        val selectedSpeakMode = speakExerciseModes.indexOfFirst { it == settings.speakExerciseMode }
        view.videoSettingsWatchView.scPauseAfterEachLine.isChecked = settings.isPauseAfterEachLine
        view.videoSettingsWatchView.scComprehensionQuiz.isChecked = settings.isCqEnabled
        view.videoSettingsLearnView.scShowLearnStartScreen.isChecked = settings.isShowLearnStartScreen
        view.videoSettingsSpeakView.scShowSpeakStartScreen.isChecked = settings.isShowSpeakStartScreen
        // Any quality other than "hd", including an unknown string, selects the SD position.
        val videoResolution = settings.videoQuality == HD_VIDEO
        if (videoResolution) {
            view.videoSettingsQualityView.spVideoQuality.setSelection(1)
        } else {
            view.videoSettingsQualityView.spVideoQuality.setSelection(0)
        }
        view.videoSettingsLearnView.svLearnModeSettings.apply {
            defaultSelected = defaultSelectedLearnValue
            currentSelected = selectedLearnValue
        }
        view.videoSettingsSpeakView.svSpeakModeSettings.apply {
            size = speakExerciseModes.size
            segmentNames = speakExerciseModes.map { getString(it.labelResourceId) }
            currentSelected = if (selectedSpeakMode != -1) selectedSpeakMode else 0
            // The listener indexes the same list the segments were built from, so segment order
            // always matches availableSpeakExerciseModes.
            setOnSegmentSelected {
                val mode = speakExerciseModes[it]
                presenter.setSpeakMode(mode)
            }
        }
    }


    /**
     * The presenter is notified first, then the base dismissal runs.
     */
    override fun dismiss() {
        presenter.onDismiss()
        super.dismiss()
    }

    /**
     * Returns false when no arguments were set, for example if the fragment was created without
     * newInstance.
     */
    private fun isFeatureWordsOnly(): Boolean {
        return arguments?.getBoolean(EXTRA_FEATURE_WORDS_ONLY) ?: false
    }

    override fun onActivityFinishing() {
    }
}

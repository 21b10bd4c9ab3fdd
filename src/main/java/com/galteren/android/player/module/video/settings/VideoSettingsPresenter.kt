/*
 * Drives the video settings screen. start loads saved settings and feature knobs on the IO
 * scheduler and pushes each result to the view on the post-execution scheduler, while the set
 * methods write the user's choices straight to VideoSettingsUseCase. setView and
 * setIsFeatureWordsOnlyDialog must come before start. Every subscription lives in one
 * CompositeDisposable, which destroy and onDismiss clear.
 */
package com.galteren.android.player.module.video.settings

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VideoSettingsPresenter @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : VideoSettingsContract.ActionListener {

    /**
     * Because the field is lateinit, calling start before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: VideoSettingsContract.View
    /**
     * Read when the start-screen knob emits, not when start is called, so it must be set before
     * that result arrives.
     */
    private var isFeatureWordsOnlyDialog = false
    /**
     * Cleared with clear rather than dispose, so the container stays usable if start runs again.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: VideoSettingsContract.View) {
        this.view = view
    }

    override fun setIsFeatureWordsOnlyDialog(enable: Boolean) {
        isFeatureWordsOnlyDialog = enable
    }

    override fun start() {
        view.setup()
        // Each stream's errors are only printed; the view then keeps whatever it showed before.
        disposables.add(
            videoSettingsUseCase.getVideoSettings()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ view.setSettings(it) }, { it.printStackTrace() })
        )
        disposables.add(
            videoSettingsUseCase.showCqToggle()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ view.showCQSettings(it) }, { it.printStackTrace() })
        )
        // A featured-words-only dialog has no word or line selection, so its start screens are
        // never offered.
        disposables.add(
            featureKnobUseCase.isPlayerStartScreenSettingsHidden()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ hidden ->
                    view.showLearnStartScreen(!hidden && !isFeatureWordsOnlyDialog)
                    // Both start screens follow one condition: hidden false on a normal dialog
                    // shows both, and hidden true hides both.
                    view.showSpeakStartScreen(!hidden && !isFeatureWordsOnlyDialog)
                }, { it.printStackTrace() })
        )
        disposables.add(
            featureKnobUseCase.isPlayerLearnModeSwitchEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ view.showLearnExerciseModes(it) }, { it.printStackTrace() })
        )
        // A false value does nothing, so the resolution settings are never hidden once shown.
        disposables.add(
            featureKnobUseCase.isPlayerVideoQualitySettingsEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ if (it) view.showVideoResolutionSettings() }, { it.printStackTrace() })
        )
    }

    /**
     * Nothing is paused or resumed; subscriptions run until destroy.
     */
    override fun pause() {}

    override fun resume() {}

    override fun destroy() {
        disposables.clear()
    }

    override fun onDismiss() {
        // Dismissal is treated like destroy, dropping every pending subscription.
        destroy()
    }

    /**
     * The setters call the use case on the caller's thread, and nothing is added to disposables.
     */
    override fun setVideoQualitySelected(quality: String) {
        videoSettingsUseCase.setVideoQuality(quality)
    }

    override fun setIsCqEnabled(enabled: Boolean) {
        videoSettingsUseCase.setIsCqEnabled(enabled)
    }

    override fun setIsShowLearnStartScreen(enabled: Boolean) {
        videoSettingsUseCase.setShowLearnStartScreen(enabled)
    }

    override fun setIsShowSpeakStartScreen(enabled: Boolean) {
        videoSettingsUseCase.setSpeakLearnStartScreen(enabled)
    }

    override fun setLearnMode(mode: LearnExerciseMode) {
        // Only the mode's modeValue reaches the use case, not the enum itself.
        videoSettingsUseCase.setLearnExercise(mode.modeValue)
    }

    override fun setIsPauseAfterEachLine(pause: Boolean) {
        videoSettingsUseCase.setPauseAfterEachLine(pause)
    }

    override fun setSpeakMode(mode: SpeakExerciseMode) {
        videoSettingsUseCase.setSpeakExercise(mode.modeValue)
    }
}

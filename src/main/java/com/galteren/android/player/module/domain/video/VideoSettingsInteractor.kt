/*
 * Builds the player's video settings by merging stored per-account preferences with feature-knob
 * defaults, and writes single settings back to account preferences. getVideoSettings zips four
 * knob values, then for each setting checks hasKey first and reads the stored value only when the
 * key exists, otherwise using a knob-derived or fixed default. The setters start their save on the
 * IO scheduler and return at once, so a read made right after a write may not see it yet. The
 * comprehension-quiz and multiple-choice queries combine class affiliation, knobs and these same
 * stored values.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class VideoSettingsInteractor @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountPreferenceUseCase: AccountPreferenceUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider
) : VideoSettingsUseCase {

    /**
     * Preference keys under which each setting is stored for the account; renaming one means
     * values saved under the old key are no longer found.
     */
    companion object {
        private const val PAUSE_AFTER_EACH_LINE = "pauseAfterEachLine"
        private const val VIDEO_QUALITY = "videoQuality"
        private const val LEARN_EXERCISE_MODE = "learnExerciseMode"
        private const val SPEAK_EXERCISE_MODE = "speakExerciseMode"
        private const val COMPREHENSION_QUIZ = "comprehensionQuiz"
        private const val SHOW_LEARN_START_SCREEN = "showLearnStartScreen"
        private const val SHOW_SPEAK_START_SCREEN = "showSpeakStartScreen"
        private const val SHOW_ACCOUNT_RESTORED_FROM_HOLD = "showAccountRestoredFromHold"

        /**
         * The default-video knob maps to "hd" only when it equals HD_ASSET_ID (105 gives "hd");
         * every other id gives "sd".
         */
        private const val HD_ASSET_ID = 105
        private const val SD_VIDEO = "sd"
        private const val HD_VIDEO = "hd"
    }

    /**
     * Each knob Observable goes through singleOrError, so it must emit exactly one item or the
     * result fails. The zipper then calls blockingGet and blockingFirst for the preference reads,
     * so it blocks whichever thread delivers the last knob value.
     */
    override fun getVideoSettings(): Single<VideoSettingsData> {
        return Singles.zip(
            featureKnobUseCase.speakExerciseMode().singleOrError(),
            featureKnobUseCase.getDefaultVideoAssetTypeId(),
            featureKnobUseCase.isDynamicSelectionEnabled().singleOrError(),
            featureKnobUseCase.isAccountComprehensionQuizEnabled().singleOrError()
        ) { defaultSpeakMode: Int, defaultVideo: Int, isDynamicSelection: Boolean, defaultCqEnabled: Boolean ->
            // Pause after Each Line defaults to false
            var pauseAfterEachLineEnabled =
                if (isInPreference(PAUSE_AFTER_EACH_LINE).blockingGet()) getBooleanPreference(
                    PAUSE_AFTER_EACH_LINE
                ).blockingGet() else false
            // CQ Toggle in Player
            var playerComprehensionQuizEnabled =
                if (isInPreference(COMPREHENSION_QUIZ).blockingGet()) getBooleanPreference(
                    COMPREHENSION_QUIZ
                ).blockingGet() else defaultCqEnabled
            // With no stored key the learn mode is UNKNOWN, which isMultipleChoiceEnabled uses to
            // tell "never chosen" apart from a chosen mode. DICTATION is only the default passed
            // to getInt after hasKey has already found the key.
            var learningExercise =
                if (isInPreference(LEARN_EXERCISE_MODE).blockingGet()) getIntPreference(
                    LEARN_EXERCISE_MODE,
                    LearnExerciseMode.DICTATION.modeValue
                ).blockingGet() else LearnExerciseMode.UNKNOWN.modeValue
            // With no stored key the knob's default id is used. It is only checked later, by
            // SpeakExerciseMode.parse.
            var speakingExercise =
                if (isInPreference(SPEAK_EXERCISE_MODE).blockingGet()) getIntPreference(
                    SPEAK_EXERCISE_MODE,
                    SpeakExerciseMode.SHOW_LINES.modeValue
                ).blockingGet() else defaultSpeakMode
            // Start screens default to the dynamic selection setting
            val showLearnStartScreen: Boolean =
                if (isInPreference(SHOW_LEARN_START_SCREEN).blockingGet()) getBooleanPreference(
                    SHOW_LEARN_START_SCREEN
                ).blockingGet() else isDynamicSelection
            var showSpeakStartScreen =
                if (isInPreference(SHOW_SPEAK_START_SCREEN).blockingGet()) getBooleanPreference(
                    SHOW_SPEAK_START_SCREEN
                ).blockingGet() else isDynamicSelection

            // The knob is a comma-separated list of ids, e.g. "1,3". Ids that SpeakExerciseMode
            // cannot parse are dropped. Surrounding spaces are trimmed, and empty or non-numeric
            // entries are skipped.
            val availableSpeakModes =
                featureKnobUseCase.availableSpeakExerciseModes().blockingFirst().split(",")
                    .mapNotNull { it.trim().toIntOrNull()?.let { id -> SpeakExerciseMode.parse(id) } }

            println(
                "availableSpeakExerciseModes $availableSpeakModes " +
                        "default: $speakingExercise"
            )

            // A stored quality string is passed through as-is; only the fallback is limited to
            // "hd" or "sd".
            var videoQuality = if (isInPreference(VIDEO_QUALITY).blockingGet())
                getStringPreference(VIDEO_QUALITY).blockingGet() else
                if (defaultVideo == HD_ASSET_ID) HD_VIDEO else SD_VIDEO

            // The speak mode falls back in order: the parsed stored or default id, then the first
            // available mode, then SHOW_LINES. For example, if parse rejects the id and the knob
            // is "x, 3", "x" is skipped and the mode parsed from 3 is used, if parse accepts 3.
            val settingsModel = VideoSettingsData(
                isPauseAfterEachLine = pauseAfterEachLineEnabled,
                isCqEnabled = playerComprehensionQuizEnabled,
                videoQuality = videoQuality,
                learnExerciseMode = LearnExerciseMode.parse(learningExercise),
                speakExerciseMode = SpeakExerciseMode.parse(speakingExercise)
                    ?: availableSpeakModes.firstOrNull()
                    ?: SpeakExerciseMode.SHOW_LINES,
                isShowLearnStartScreen = showLearnStartScreen,
                isShowSpeakStartScreen = showSpeakStartScreen,
                availableSpeakExerciseModes = availableSpeakModes
            )
            settingsModel
        }
    }


    /**
     * Fire-and-forget: returns before the preference is written.
     */
    override fun setPauseAfterEachLine(value: Boolean) {
        saveBooleanPreference(key = PAUSE_AFTER_EACH_LINE, value = value)
    }

    override fun setVideoQuality(value: String) {
        saveStringPreference(key = VIDEO_QUALITY, value = value)
    }

    override fun setLearnExercise(value: Int) {
        saveIntPreference(key = LEARN_EXERCISE_MODE, value = value)
    }

    /**
     * If the stored id is one SpeakExerciseMode.parse rejects, getVideoSettings falls back to the
     * first available mode.
     */
    override fun setSpeakExercise(value: Int) {
        saveIntPreference(key = SPEAK_EXERCISE_MODE, value = value)
    }

    override fun setIsCqEnabled(value: Boolean) {
        saveBooleanPreference(COMPREHENSION_QUIZ, value)
    }

    override fun setShowLearnStartScreen(value: Boolean) {
        saveBooleanPreference(SHOW_LEARN_START_SCREEN, value)
    }

    /**
     * Writes the speak start-screen flag (SHOW_SPEAK_START_SCREEN), not the learn one.
     */
    override fun setSpeakLearnStartScreen(value: Boolean) {
        saveBooleanPreference(SHOW_SPEAK_START_SCREEN, value)
    }

    /**
     * Students get their affiliated class's CQ flag. Everyone else gets the stored CQ preference,
     * or the account knob if none is stored. zip emits only once all three sources have emitted.
     */
    override fun isCqToBeEnabledIfStudent(): Observable<Boolean> {
        return Observables.zip(
            affiliatedClassUseCase.isStudent(),
            affiliatedClassUseCase.hasCQEnabledAffiliatedClass(),
            featureKnobUseCase.isAccountComprehensionQuizEnabled().singleOrError().toObservable()
        ) { t1, t2, t3 ->
            if (t1) {
                // is Student enable affiliated class value
                t2
            } else {
                // Uses the same fallback as playerComprehensionQuizEnabled in getVideoSettings.
                if (isInPreference(COMPREHENSION_QUIZ).blockingGet()) {
                    getBooleanPreference(COMPREHENSION_QUIZ).blockingGet()
                } else {
                    t3
                }
            }
        }
    }

    // Save Settings
    private fun saveBooleanPreference(key: String, value: Boolean) {
        // The returned Disposable is discarded, so the save cannot be cancelled and its outcome is
        // not observed here.
        accountPreferenceUseCase.saveBoolean(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun saveStringPreference(key: String, value: String) {
        accountPreferenceUseCase.saveString(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun getBooleanPreference(key: String, defaultValue: Boolean = false): Single<Boolean> {
        return accountPreferenceUseCase.getBoolean(key, defaultValue)
    }

    private fun getStringPreference(key: String, defaultValue: String = ""): Single<String> {
        return accountPreferenceUseCase.getString(key, defaultValue)
    }

    private fun saveIntPreference(key: String, value: Int) {
        accountPreferenceUseCase.saveInt(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun getIntPreference(key: String, value: Int): Single<Int> {
        return accountPreferenceUseCase.getInt(key, value)
    }

    /**
     * hasKey lets callers tell a stored false or 0 apart from a missing key, which a getter
     * default cannot do.
     */
    private fun isInPreference(key: String): Single<Boolean> {
        return accountPreferenceUseCase.hasKey(key)
    }

    /**
     * This flag is kept apart from VideoSettingsData and is read only by
     * showAccountRecentlyRestoredFromHoldDialog.
     */
    override fun setShowAccountRecentlyRestoredFromHoldDialog(restored: Boolean) {
        accountPreferenceUseCase.saveBoolean(SHOW_ACCOUNT_RESTORED_FROM_HOLD, restored)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * Reads false until the flag has been saved.
     */
    override fun showAccountRecentlyRestoredFromHoldDialog(): Single<Boolean> {
        return accountPreferenceUseCase.getBoolean(SHOW_ACCOUNT_RESTORED_FROM_HOLD, false)
    }

    /**
     * Computed on each subscription. It blocks on the knob and on a full getVideoSettings read. A
     * stored MULTIPLE_CHOICE always gives true. Any other stored mode gives false, even with the
     * knob on. Only with no stored mode (UNKNOWN) does the knob decide: for example, knob true
     * with stored DICTATION gives false.
     */
    override fun isMultipleChoiceEnabled(): Observable<Boolean> {
        return Observable.fromCallable {
            val multipleChoice = featureKnobUseCase.isLearnModeMultipleChoiceEnabled().blockingFirst()
            val storedLearnExerciseMode = getVideoSettings().blockingGet().learnExerciseMode
            val isStoredModeUnknown = storedLearnExerciseMode == LearnExerciseMode.UNKNOWN
            // Without a stored mode the feature knob decides
            (multipleChoice && isStoredModeUnknown)
                    || storedLearnExerciseMode == LearnExerciseMode.MULTIPLE_CHOICE
        }
    }

    /**
     * The toggle is hidden whenever the user has a CQ-enabled affiliated class; otherwise it is
     * shown unless the knob hides the setting.
     */
    override fun showCqToggle(): Observable<Boolean> {
        return affiliatedClassUseCase.hasCQEnabledAffiliatedClass().flatMap { hasCQEnabledClass ->
            when {
                hasCQEnabledClass -> Observable.just(false)
                else -> featureKnobUseCase.isPlayerComprehensionQuizSettingHidden()
                    .map { isCQSettingHidden -> !isCQSettingHidden }
            }
        }
    }
}

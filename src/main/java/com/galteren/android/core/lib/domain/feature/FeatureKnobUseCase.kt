/*
 * Declares the feature knob contract: refresh returns a Completable, and every other method
 * exposes one value as an Rx stream. Most are Observable<Boolean>, while Int, String, List<String>
 * and RecognizerType streams carry numeric, text, list and recognizer values. Three getters return
 * Single, giving one value or an error. Callers subscribe to the returned streams, and how often
 * each one emits depends on the implementation.
 */
package com.galteren.android.core.lib.domain.feature

import com.galteren.android.core.lib.enums.RecognizerType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FeatureKnobUseCase {
    /**
     * A Completable only signals completion or an error and carries no value.
     */
    fun refresh(): Completable
    fun observeSyncedFeatureKnobs(): Observable<Boolean>

    fun isTrackSelectorEnabled(): Observable<Boolean>
    fun isEnglishLevelSelectorEnabled(): Observable<Boolean>

    fun isPlayerComprehensionQuizSettingHidden(): Observable<Boolean>

    fun isAccountComprehensionQuizEnabled(): Observable<Boolean>

    fun isComprehensionQuizEnabled(): Observable<Boolean>
    fun isWordFavoritingEnabled(): Observable<Boolean>
    fun isDialogFavoritingEnabled(): Observable<Boolean>

    fun showFreeLessonPromo(): Observable<Boolean>
    fun showMobilePremiumLiveYearly(): Observable<Boolean>

    fun isPremiumOrBetter(): Observable<Boolean>

    fun showRatingFlowEnabled(): Observable<Boolean>
    fun isLevelTestEnabled(): Observable<Boolean>
    /**
     * Emits an Int rather than a Boolean flag.
     */
    fun getPaywallLimit(): Observable<Int>
    fun isMobilePaywallEnabled(): Observable<Boolean>
    fun isRecommendedVideosInEndScreenEnabled(): Observable<Boolean>
    fun isUnlimitedWls(): Observable<Boolean>
    /**
     * A Single, unlike its neighbours, so it delivers exactly one value or an error and then ends.
     */
    fun isPlayerVideoQualitySettingsEnabled(): Single<Boolean>
    fun isMobilePlayerSettingsEnabled(): Observable<Boolean>
    fun displayVideoTopicAndDifficulty(): Observable<Boolean>
    fun isExperiencePointsVisible(): Observable<Boolean>
    fun isActivityListStartScreenLaunchEnabled(): Observable<Boolean>
    fun isActivityLessonPlanLinkInMobileEnabled(): Observable<Boolean>
    fun isLearnModeMultipleChoiceEnabled(): Observable<Boolean>
    fun isWordDifficultyVisible(): Observable<Boolean>

    /**
     * When a call through this interface omits inMemory it passes true, and Kotlin forbids
     * overrides from redeclaring that default.
     */
    fun isKakaoLoginEnabled(inMemory: Boolean = true): Observable<Boolean>
    fun isAndroidJapanTwoStepLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    /**
     * Emits RecognizerType enum constants, not a flag.
     */
    fun getMobileRecognizerType(): Observable<RecognizerType>
    /**
     * The mode arrives as a raw String, so callers must handle any value.
     */
    fun getAndroidRecognizerFileTransferMode(): Observable<String>
    fun isEndOfSpeechEnabled(): Observable<Boolean>

    fun isInstanaAgentEnabled(): Observable<Boolean>
    fun isInstanaCustomEventsEnabled(): Observable<Boolean>
    fun isAndroidInstanaCustomSentencesEventsEnabled(): Observable<Boolean>
    fun isAndroidInstanaCustomChatModeEventsEnabled(): Observable<Boolean>
    fun isInstanaCustomNotificationEventsEnabled(): Observable<Boolean>
    fun isInstanaCustomHardwareEventsEnabled(): Observable<Boolean>
    fun isInstanaCustomAuthenticationEventsEnabled(): Observable<Boolean>
    fun isInstanaCustomPlayerEventsEnabled(): Observable<Boolean>
    fun isInstanaCustomSubscriptionEventsEnabled(): Observable<Boolean>

    /**
     * The mode is an Int, while the available modes in the next method come as a single String.
     */
    fun speakExerciseMode(): Observable<Int>
    fun availableSpeakExerciseModes(): Observable<String>
    fun isFeaturedWordsLimitEnabled(): Observable<Boolean>
    fun allowSelectedWordAsStudiableEnabled(): Observable<Boolean>
    fun isSentencesTabEnabled(): Observable<Boolean>
    fun isPlayerLearnModeSwitchEnabled(): Observable<Boolean>
    /**
     * Single, so callers get one answer rather than updates.
     */
    fun isPlayerStartScreenSettingsHidden(): Single<Boolean>
    fun isDynamicSelectionEnabled(): Observable<Boolean>
    /**
     * Defaults inMemory to true, like the other two login checks.
     */
    fun isLineLoginEnabled(inMemory: Boolean = true): Observable<Boolean>
    fun isLocationDebuggingEnabled(): Observable<Boolean>
    fun isAndroidBrazilWhatsAppContactEnabled(): Observable<Boolean>
    /**
     * Emits a String value rather than a flag.
     */
    fun paymentContactUsPhoneNumber(): Observable<String>
    fun isAndroidChatModeEnabled(): Observable<Boolean>
    fun isAndroidChatModeRealTimeEnabled(): Observable<Boolean>
    /**
     * The list streams hiddenPlans, paymentPlans, getStickyTutorIds and paymentPlansAb each emit a
     * whole List<String> per emission.
     */
    fun hiddenPlans(): Observable<List<String>>
    fun paymentPlans(): Observable<List<String>>
    fun getStickyTutorIds(): Observable<List<String>>
    fun isPayingUser(): Observable<Boolean>
    fun paymentPlansAb(): Observable<List<String>>

    fun isNativeTutorsEnabled(): Observable<Boolean>
    fun isGoLiveEnabled(): Observable<Boolean>
    fun isSocialMediaOn(): Observable<Boolean>
    /**
     * An Int stream, separate from the Boolean switch isFeaturedWordsLimitEnabled.
     */
    fun featuredWordsLimit(): Observable<Int>

    /**
     * accountId defaults to 0 when omitted, and overrides cannot change that default.
     */
    fun isPartnerFreeLessonDisabled(accountId: Long = 0): Observable<Boolean>

    /**
     * Single<Int>, so it yields one id value or an error.
     */
    fun getDefaultVideoAssetTypeId(): Single<Int>

    /**
     * Int stream, kept in the same style as the plan id that follows.
     */
    fun getLessonXpRequired(): Observable<Int>

    fun getPlanId(): Observable<Int>

    /**
     * The plan name is emitted as a String, next to the Int plan id above.
     */
    fun getPlanName(): Observable<String>
}

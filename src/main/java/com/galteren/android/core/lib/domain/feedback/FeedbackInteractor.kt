/*
 * Decides whether the app may show the rating and feedback prompt, and records the user's response
 * in private shared preferences. askForRatingAndFeedback checks the remote feature switch first,
 * then the stored flags and timestamp. Only when those pass does it load the active account and
 * look at its goal streak, taken lessons and completed dialogs. flagAsGivenRateOrFeedback,
 * resetFeedbackSettings and setAsNewUser write the same keys that check reads, so calling them
 * changes later answers. The active account is loaded once and then kept in memory.
 */
package com.galteren.android.core.lib.domain.feedback

import android.content.Context
import android.content.SharedPreferences

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.utils.saveBoolean
import com.galteren.android.core.lib.utils.saveLong
import com.galteren.android.core.lib.utils.time.elapsedDays

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class FeedbackInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val goalRepository: GoalRepository,
    private val tutorSessionRepository: TutorSessionRepository,
    private val myVideosRepository: MyVideosRepository,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val context: Context
) : FeedbackUseCase {
    /**
     * These are the preference file name and its keys, so renaming a key string loses values
     * already stored on devices.
     */
    companion object {
        private const val RATING_FEEDBACK_SETTINGS = "feedbackSettings"
        private const val FEEDBACK_TIME_MILLIS = "feedbackTimeMillis"
        private const val RATED_OR_GIVEN_FEEDBACK = "rateOrGivenFeedback"
        private const val ASKED_BEFORE = "askedBefore"
        private const val IS_NEW_USER = "isNewUser"
    }

    /**
     * This holds the first account that loaded successfully, and once it is set getActiveAccount
     * no longer queries the repository.
     */
    private var currentAccount: AccountEntity? = null
    /**
     * The preference file is opened lazily on first use, and every flag and timestamp of this
     * class is kept in it.
     */
    private val feedbackSettings: SharedPreferences by lazy {
        context.getSharedPreferences(
            RATING_FEEDBACK_SETTINGS,
            Context.MODE_PRIVATE
        )
    }

    //  Level bounds for the filter : 1-7
    private val levels: List<Int> = (1 to 7).toList()

    /**
     * Each emission of the feature switch is mapped to one decision. The result is false at once
     * when the switch is off, feedback was already given, or the required wait has not passed;
     * otherwise it depends on the user's progress.
     */
    override fun askForRatingAndFeedback(refreshData: Boolean): Observable<Boolean> {
        val streakThreshold = 2
        val lessonCompletedThreshold = 1
        val videosCompletedThreshold = 3
        return featureKnobUseCase.showRatingFlowEnabled().flatMap { enabled ->
            val hasNotGivenBefore = !givenRateOrFeedback()
            val askedBefore = isAskedBefore()
            val feedbackTimeMillis = getFeedbackTime()
            // A new user who has never been asked gets a 1-day check on the stored time, while an
            // existing user may be asked at once. Once asked, both get a 7-day check counted from
            // the time flagAsGivenRateOrFeedback saved.
            val hasElapsedMinDays = if (isNewUser()) {
                //Ask for feedback after min 1 day for new users
                when {
                    //Ask for feedback for the 2nd time after 7 days from the first ask
                    askedBefore -> elapsedDays(feedbackTimeMillis, 7L)
                    else -> elapsedDays(feedbackTimeMillis, 1L)
                }
            } else {
                //Ask for feedback normal flow for existing users
                when {
                    //Ask for feedback for the 2nd time after 7 days from the first ask
                    askedBefore -> elapsedDays(feedbackTimeMillis, 7L)
                    else -> true
                }
            }
            println("askForRatingAndFeedback enabled: $enabled, given: ${!hasNotGivenBefore} askedBefore: $askedBefore hasElapsedMinDays: $hasElapsedMinDays")
            if (enabled && hasNotGivenBefore && hasElapsedMinDays) {
                // blockingFirst holds the thread running this flatMap until the account arrives.
                getActiveAccount()
                    .blockingFirst().accountId
                    .let { accountId ->
                        Observables.zip(
                            goalRepository
                                .getDailyGoalStreak(accountId)
                                .onErrorReturn { _ -> DailyGoalStreakEntity() },
                            tutorSessionRepository
                                .getTakenLessons(accountId, fromCache = !refreshData)
                                .onErrorReturn { _ -> listOf() }, myVideosRepository.getMyVideosDialogIds(
                                levels,
                                "GoLiveReady",
                                "All"
                            ).onErrorReturn { _ -> listOf() }
                        ) { dailyGoalStreak,
                            takenLessons,
                            dialogsCompleted ->
                            val isTwoDayStreak = dailyGoalStreak.streakCount >= streakThreshold
                            val hasLessonCompleted = takenLessons.size >= lessonCompletedThreshold
                            // For example, a streak of 1 with no lessons and 3 dialogs gives true
                            // from the dialog count alone.
                            val hasReachRequiredCompletedDialogs = dialogsCompleted.size >= videosCompletedThreshold
                            // Any one satisfied case gives permission to display the rating flow.
                            val retValue = isTwoDayStreak || hasReachRequiredCompletedDialogs || hasLessonCompleted
                            println("askForRatingAndFeedback => " + retValue + " isTwoDayStreak: " + isTwoDayStreak + ", hasReachRequiredCompletedDialogs: " + hasReachRequiredCompletedDialogs + " hasLessonCompleted: " + hasLessonCompleted + ", refreshData: " + refreshData)
                            retValue
                        }
                    }
            } else {
                println("askForRatingAndFeedback => false")
                Observable.just(false)
            }
        }
    }

    /**
     * This takes the id and site language from the cached or newly loaded account, and errors from
     * the repository pass through.
     */
    override fun getFeedbackEmailRequirements(): Observable<FeedbackEmailData> {
        return getActiveAccount().flatMap { account ->
            Observable.just(
                FeedbackEmailData(
                    account.accountId,
                    account.siteLanguage
                )
            )
        }
    }

    /**
     * The prompt is marked as asked and the current time is stamped, which starts the 7-day wait.
     * A false given never clears an earlier true, so once feedback is given the prompt stays off.
     */
    override fun flagAsGivenRateOrFeedback(given: Boolean) {
        if (!isAskedBefore())
            feedbackSettings.saveBoolean(ASKED_BEFORE, true)
        if (given)
            feedbackSettings.saveBoolean(RATED_OR_GIVEN_FEEDBACK, given)
        feedbackSettings.saveLong(FEEDBACK_TIME_MILLIS, System.currentTimeMillis())
    }

    override fun givenRateOrFeedback(): Boolean {
        return feedbackSettings.getBoolean(RATED_OR_GIVEN_FEEDBACK, false)
    }

    /**
     * The asked flag is cleared and the time is stamped now, so new users wait 1 day again and
     * existing users become eligible at once. A stored given flag is kept.
     */
    override fun resetFeedbackSettings() {
        feedbackSettings.saveLong(FEEDBACK_TIME_MILLIS, System.currentTimeMillis())
        feedbackSettings.saveBoolean(ASKED_BEFORE, false)
    }

    override fun setAsNewUser(newUser: Boolean) {
        feedbackSettings.saveBoolean(IS_NEW_USER, newUser)
    }

    /**
     * A failed load caches nothing, so the next call tries the repository again.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return (currentAccount?.let { Observable.just(it) } ?: run {
            accountRepository.getActiveAccount()
                .doAfterSuccess { account -> currentAccount = account }.toObservable()
        })
    }

    private fun isAskedBefore(): Boolean {
        return feedbackSettings.getBoolean(ASKED_BEFORE, false)
    }

    private fun getFeedbackTime(): Long {
        return feedbackSettings.getLong(FEEDBACK_TIME_MILLIS, 0)
    }

    private fun isNewUser(): Boolean {
        return feedbackSettings.getBoolean(IS_NEW_USER, false)
    }
}

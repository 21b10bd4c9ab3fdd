/*
 * Chooses the call to action for a dialog's summary screen by checking whether its watch, learn
 * and speak modes are complete. setParameters must run first, because getCta throws while the
 * stored dialog id is still zero. isLtGlEligibleForVideo reads the same stored ids. getCta maps
 * the emitted dialog data through blocking per-mode checks that query the progress provider. A
 * mode the dialog lacks counts as completed, and a failed progress lookup counts as not completed.
 */
package com.galteren.android.player.module.domain.summary

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_LEARN
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_SPEAK
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_WATCH
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SummaryCtaInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val goLiveUseCase: GoLiveUseCase
) : SummaryCtaUseCase {

    /**
     * Zero means unset; only dialogId is checked against zero, while unitId and courseId are
     * passed on as they are.
     */
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    override fun getCta(
        currentActivityType: ActivityType
    ): Observable<SummaryCta> {
        // The check runs when getCta is called, before any Observable exists, so a missing id
        // surfaces as a thrown exception rather than as an onError signal.
        if (dialogId == 0L){
            throw RequiredDataException(Error("Dialog Id not set!"))
        }
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialog ->
                val isWatchCompleted = isWatchCompleted(dialog).blockingSingle()
                val isLearnCompleted = isActivityCompleted(dialog, DIALOG_LEARN).blockingSingle()
                val isSpeakCompleted = isActivityCompleted(dialog, DIALOG_SPEAK).blockingSingle()
                val isInResult = isWatchCompleted && isLearnCompleted && isSpeakCompleted
                val isLastModeToComplete = isLastModeToComplete(
                    currentActivityType,
                    isWatchCompleted,
                    isLearnCompleted,
                    isSpeakCompleted)

                // Example: the current mode is DIALOG_SPEAK, watch and learn are done and speak is
                // not, so isLastModeToComplete is true and the result is CONTINUE. If learn were
                // also unfinished, the result would be NEXT.
                return@map if (isInResult || isLastModeToComplete) {
                    SummaryCta.CONTINUE
                } else {
                    SummaryCta.NEXT
                }
            }
    }

    /**
     * Uses whatever ids were last stored, with no zero check.
     */
    override fun isLtGlEligibleForVideo() : Observable<Boolean>{
        return goLiveUseCase.isLtGlEligibleForVideo(dialogId, unitId, courseId)
    }

    /**
     * True only when the current mode is still incomplete and both other modes are already
     * complete. Activity types other than watch, learn or speak always give false.
     */
    private fun isLastModeToComplete(
        currentActivityType: ActivityType,
        watchCompleted: Boolean,
        learnCompleted: Boolean,
        speakCompleted: Boolean
    ): Boolean {
        return when (currentActivityType) {
            // Both watch variants share the single watch completion flag.
            DIALOG_WATCH, DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                !watchCompleted && learnCompleted && speakCompleted
            }
            DIALOG_LEARN -> {
                !learnCompleted && watchCompleted && speakCompleted
            }
            DIALOG_SPEAK -> {
                !speakCompleted && watchCompleted && learnCompleted
            }
            else -> {
                false
            }
        }
    }

    /**
     * Completion of the dialog's watch mode. It asks the progress provider about the first
     * activity that passes ActivityType.isWatch.
     */
    private fun isWatchCompleted(dialog: DialogData): Observable<Boolean> {
        return Observable.fromCallable {
            if (dialog.hasActivity(DIALOG_WATCH) ||
                dialog.hasActivity(DIALOG_WATCH_COMPREHENSION_QUESTION)
            ) {
                // If no activity passes isWatch, a default ActivityData is used. When its type id
                // does not parse, the progress query falls back to DIALOG_WATCH.
                val activityData = (dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }
                    ?: ActivityData())
                return@fromCallable dialogActivityProgressProviderUseCase
                    .getDialogActivityProgress(
                        dialogId = dialog.dialogId,
                        activityType = ActivityType.parseLong(activityData.activityTypeId)
                            ?: DIALOG_WATCH)
                    .map { dialogProgressData ->
                        dialogProgressData.activityProgress?.completed ?: false
                    }
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        // Any progress lookup error is logged and treated as not completed, which
                        // steers getCta toward NEXT.
                        return@onErrorReturn false
                    }
                    .blockingFirst()
            } else {
                // A dialog with no watch activity counts as completed, so the missing mode never
                // blocks CONTINUE.
                return@fromCallable true
            }
        }
    }

    /**
     * Completion of one learn or speak mode, queried with the given type and read from the first
     * progress emission.
     */
    private fun isActivityCompleted(
        dialog: DialogData,
        activityType: ActivityType
    ): Observable<Boolean> {
        return Observable.fromCallable {
            if (dialog.hasActivity(activityType)) {
                return@fromCallable dialogActivityProgressProviderUseCase
                    .getDialogActivityProgress(dialog.dialogId, activityType)
                    .map { dialogProgressData -> dialogProgressData.activityProgress?.completed ?: false }
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        return@onErrorReturn false
                    }
                    .blockingFirst()
            } else {
                // An absent mode counts as completed, matching isWatchCompleted.
                return@fromCallable true
            }
        }
    }
}

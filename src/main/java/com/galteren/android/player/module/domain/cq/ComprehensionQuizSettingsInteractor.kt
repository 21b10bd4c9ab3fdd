/*
 * Decides whether comprehension questions may be offered for a dialog and whether they are all
 * answered correctly. Both checks read dialog data from the injected dialog provider. The enabled
 * check combines four streams: the affiliated-class flag, the dialog data, the CQ flag from video
 * settings and the student flag. Questions must exist in the dialog. Students then need the class
 * flag, while other users accept either flag.
 */
package com.galteren.android.player.module.domain.cq

import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class ComprehensionQuizSettingsInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase
) : ComprehensionQuizSettingsUseCase {

    /**
     * Zip pairs the n-th emission of each source, so nothing is emitted until all four have
     * emitted, and each further result needs a new value from every source.
     */
    override fun isComprehensionQuestionsEnabled(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<Boolean> = Observables.zip(
        affiliatedClassUseCase.hasCQEnabledAffiliatedClass(),
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId),
        videoSettingsUseCase.getVideoSettings().toObservable().map { it.isCqEnabled },
        affiliatedClassUseCase.isStudent()
    ) { isCqEnabledInAffiliatedClass, dialogData, isCqAllowedInSettings, isStudent ->
        val hasAvailableCqItems = dialogData.hasComprehensionQuestions()
        println("canTakeCq => isCqAllowedInSettings: $isCqAllowedInSettings," +
                " isCqEnabledInAffiliatedClass: $isCqEnabledInAffiliatedClass," +
                " hasAvailableCqItems: $hasAvailableCqItems, isStudent: $isStudent")
        // Students depend only on the affiliated class; others may also enable it in settings
        hasAvailableCqItems && (if (isStudent) isCqEnabledInAffiliatedClass else (isCqAllowedInSettings || isCqEnabledInAffiliatedClass))
    }

    /**
     * Emits one value per dialog data emission. It is true only when every comprehension question
     * is answered correctly.
     */
    override fun finishedCQ(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> =
        dialogDataProviderUseCase
            .getDialogData(dialogId, unitId, courseId)
            .flatMap { dialogData ->
                Observable.just(dialogData.comprehensionQuestions.allAnsweredCorrectly())
            }
}

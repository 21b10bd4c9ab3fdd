/*
 * Declares how learn-mode content is supplied as Observables. The getters that take no arguments
 * rely on the dialog, unit, course and dynamic-mode values passed earlier to setParameters.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Observable

interface LearnContentProviderUseCase {

    fun getLearnDialogWithAnswers(): Observable<LearnDialogData>

    fun getLearnWords(): Observable<List<WordData>>

    fun getMultipleChoiceWords(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>>

    /**
     * Call this before the getters that take no arguments, as LearnEndInteractor does before
     * getLearnWords.
     */
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean)
}

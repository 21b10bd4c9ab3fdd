/*
 * Declares what the end-of-learn screen needs: the dialog, its learn words ordered by answer
 * state, and video eligibility, each keyed by dialog, unit and course ids.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Observable

interface LearnEndUseCase {

    fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData>


    fun getAnsweredWords(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean): Observable<List<WordData>>

    fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>
}

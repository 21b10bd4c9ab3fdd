/*
 * Declares stateful word loading: setParameters fixes dialog, unit and course before selector data
 * is read.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import io.reactivex.Observable

interface DialogLearnWordsProviderUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getWordSelectorDataWithTranscript(): Observable<WordSelectorData>
}

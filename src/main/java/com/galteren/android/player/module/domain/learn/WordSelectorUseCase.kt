/*
 * Declares word selection for a dialog, with every call keyed by dialog, unit and course IDs. It
 * loads the dialog, its selector data and earlier selections, and selects or deselects words as
 * Completables. It also exposes the user's level.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SelectedWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.dynamic.WordSelectorData
import io.reactivex.Completable
import io.reactivex.Observable

interface WordSelectorUseCase {
    fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData>
    fun getWordSelectorData(dialogId: Long, unitId: Long, courseId: Long): Observable<WordSelectorData>
    fun getPreviousSelectedWords(dialogId: Long, unitId: Long, courseId: Long): Observable<List<SelectedWordData>>
    fun selectWords(dialogId: Long, unitId: Long, courseId: Long, selectedWords: List<WordData>): Completable
    fun deselectWords(dialogId: Long, unitId: Long, courseId: Long, wordHeadIds: List<Long>, selectedWords: List<SelectedWordData>): Completable
    /**
     * Takes words as varargs and returns a plain list synchronously, unlike the stream-based
     * calls.
     */
    fun filterWithProgress(vararg words: WordData): List<WordData>
    fun getUserLevel(): Observable<Int>
}

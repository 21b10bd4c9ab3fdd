/*
 * Declares line selection per dialog, unit and course, all by line ID: it reads earlier selections
 * and selects or deselects lines as Completables.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import io.reactivex.Completable
import io.reactivex.Observable

interface LineSelectorUseCase {
    fun getPreviouslySelectedLines(dialogId: Long, unitId: Long, courseId: Long): Observable<List<Long>>
    fun selectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable
    fun deselectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable
}

/*
 * Declares the dialog reads: a single dialog, dialogs of the day over a date range, and paged
 * macro lists by level, goal or recommendation. It also checks whether a dialog is the dialog of
 * the day. Lists emit ComplDialogEntity, and most paged methods default to page 0 with 25 items.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import io.reactivex.Observable
import io.reactivex.Single

interface DialogRepository {
    /**
     * unitId defaults to 0 and both cache flags default to false. complete has no default, so
     * every caller must pass it.
     */
    fun getDialog(
        id: Long,
        unitId: Long = 0,
        complete: Boolean,
        siteLanguage: String,
        fromCache: Boolean = false,
        requireFreshData: Boolean = false,
    ): Observable<ComplDialogEntity>

    fun getDialogOfTheDay(
        siteLanguage: String,
        fromDate: String,
        toDate: String,
        trackId: Long
    ): Observable<List<DialogOfTheDayEntity>>

    /**
     * sortBy defaults to 2, and implementations interpret it.
     */
    fun getDialogsMacro(
        accountId: Long,
        levels: List<Int>,
        page: Int = 0,
        pageSize: Int = 25,
        sortBy: Int = 2
    ): Observable<List<ComplDialogEntity>>

    /**
     * Overload by explicit ids, without paging or an account.
     */
    fun getDialogsMacro(dialogIds: List<Long>): Observable<List<ComplDialogEntity>>

    fun getDialogsMacroByGoal(goalId: Long): Observable<List<ComplDialogEntity>>

    fun getDialogsMacroByGoalAndDifficulty(
        accountId: Long,
        goalId: Long,
        levels: List<Int>,
        page: Int = 0,
        pageSize: Int = 25
    ): Observable<List<ComplDialogEntity>>

    /**
     * page has no default here, unlike the other paged methods.
     */
    fun getRecommendedDialogs(
        accountId: Long,
        page: Int,
        pageSize: Int = 25
    ): Observable<List<ComplDialogEntity>>

    /**
     * Takes one date string, where getDialogOfTheDay takes a from and to pair.
     */
    fun isDialogOfTheDay(
        dialogId: Long,
        trackId: Long,
        siteLanguage: String,
        dateString: String
    ): Single<Boolean>
}

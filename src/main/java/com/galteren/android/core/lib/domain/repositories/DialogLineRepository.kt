/*
 * Tracks which dialog lines an account has selected within an activity. Saving and deselecting
 * both take lists of line ids for the same account and activity pair, and reads can be limited to
 * cache.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface DialogLineRepository {
    fun deselectLines(accountId: Long, activityId: Long, lineIds: List<Long>): Completable
    fun getSelectedLines(
        accountId: Long,
        activityId: Long,
        cacheOnly: Boolean = false
    ): Observable<List<SelectedLineEntity>>

    fun saveSelectedLines(
        accountId: Long,
        activityId: Long,
        dialogLineIds: List<Long>
    ): Completable
}

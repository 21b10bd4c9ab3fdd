/*
 * Keeps the set of selected lines for an account and activity in step with a given list of line
 * ids. createSelectedLines inserts each missing id through createSelectedLine. It then deletes the
 * rows whose ids are not in the list, with all of this in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import io.reactivex.Single

@Dao
abstract class SelectedLineDao : BaseDao<SelectedLineEntity> {
    @Query("SELECT * FROM SelectedLineEntity WHERE accountId = :accountId AND activityId = :activityId")
    abstract fun getSelectedLines(accountId: Long, activityId: Long): Single<List<SelectedLineEntity>>

    @Query("SELECT * FROM SelectedLineEntity WHERE accountId = :accountId AND activityId = :activityId AND lineId = :lineId")
    abstract fun getSelectedLine(accountId: Long, activityId: Long, lineId: Long): SelectedLineEntity?

    @Query("DELETE FROM SelectedLineEntity WHERE accountId = :accountId AND activityId = :activityId AND lineId IN (:lineIds)")
    abstract fun deleteIn(accountId: Long, activityId: Long, lineIds: List<Long>)

    @Query("DELETE FROM SelectedLineEntity WHERE accountId = :accountId AND activityId = :activityId AND lineId NOT IN (:dialogLineIds)")
    abstract fun deleteNotIn(accountId: Long, activityId: Long, dialogLineIds: List<Long>)

    @Transaction
    open fun createSelectedLines(accountId: Long, activityId: Long, dialogLineIds: List<Long>) {
        dialogLineIds.forEach { lineId ->
            createSelectedLine(accountId, activityId, lineId)
        }
        deleteNotIn(accountId, activityId, dialogLineIds)
    }

    /**
     * The lookup and the insert share one transaction, so repeated calls with the same three ids
     * leave one row.
     */
    @Transaction
    open fun createSelectedLine(accountId: Long, activityId: Long, lineId: Long) {
        if (getSelectedLine(accountId, activityId, lineId) == null)
            insert(
                SelectedLineEntity(
                    accountId = accountId,
                    activityId = activityId,
                    lineId = lineId
                )
            )
    }

    @Query("DELETE FROM SelectedLineEntity")
    abstract fun deleteAll()
}

/*
 * Room DAO for discussionProgress rows. It saves a row with replace-on-conflict, wipes the table,
 * and loads the row for an account and activity, either on its own or as a
 * ComplDiscussionProgressEntity tree.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class DiscussionProgressDao : BaseDao<DiscussionProgressEntity> {

    /**
     * REPLACE removes any row with the same primary key before inserting; the returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrReplace(discussionProgressEntity: DiscussionProgressEntity): Long

    @Transaction
    open fun saveDiscussionProgress(discussionProgressEntity: DiscussionProgressEntity): Long =
        insertOrReplace(discussionProgressEntity)

    @Query("DELETE FROM discussionProgress")
    abstract fun deleteAll()

    /**
     * Room runs the query and its nested loading in one transaction; with no matching row, the
     * Single fails with EmptyResultSetException.
     */
    @Transaction
    @Query("SELECT * FROM discussionProgress WHERE accountId = :accountId AND activityId = :activityId")
    abstract fun getComplDiscussionProgress(accountId: Long, activityId: Long): Single<ComplDiscussionProgressEntity>

    /**
     * This blocking lookup returns null when nothing matches and only the first row when several
     * do.
     */
    @Query("SELECT * FROM discussionProgress WHERE accountId = :accountId AND activityId = :activityId")
    abstract fun getDiscussionProgress(accountId: Long, activityId: Long): DiscussionProgressEntity?
}

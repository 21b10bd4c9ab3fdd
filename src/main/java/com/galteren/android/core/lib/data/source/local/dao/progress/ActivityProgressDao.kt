/*
 * Keeps one activity progress row for each activity and account pair. saveActivityProgress looks
 * the pair up first, then either inserts a new row or overwrites the one it found under that row's
 * existing id. A second lookup also checks the activity's type through a join on the activity
 * table.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity

@Dao
abstract class ActivityProgressDao {

    /**
     * Returns the row id in both cases, and on update it writes the stored id into the passed
     * entity, so the caller's object then carries it.
     */
    open fun saveActivityProgress(activityProgressEntity: ActivityProgressEntity): Long {
        val dbActivityProgress = getActivityProgress(activityProgressEntity.activityId, activityProgressEntity.accountId)
        if (dbActivityProgress == null) {
            return insert(activityProgressEntity)
        } else {
            activityProgressEntity.activityProgressId = dbActivityProgress.activityProgressId
            update(activityProgressEntity)
            return activityProgressEntity.activityProgressId
        }
    }

    @Query("""SELECT * FROM activity_progress ap
        WHERE ap.activity_id = :activityId
        AND ap.account_id = :accountId""")
    abstract fun getActivityProgress(activityId: Long, accountId: Long): ActivityProgressEntity?

    @Query("""SELECT * FROM activity_progress ap
            INNER JOIN activity a ON ap.activity_id = a.activity_id
            Where ap.activity_id = :activityId
            AND a.activity_type_id = :activityTypeId
            AND ap.account_id = :accountId""")
    /**
     * Matches only if the linked activity has the given type, so an activity of type 2 looked up
     * with activityTypeId 3 gives null even when progress exists.
     */
    abstract fun getActivityProgress(activityId: Long, activityTypeId: Long, accountId: Long): ActivityProgressEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(activityProgressEntity: ActivityProgressEntity): Long

    /**
     * Under IGNORE, an update whose new values break a constraint is skipped silently instead of
     * raising an error.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(activityProgressEntity: ActivityProgressEntity)

    @Query("DELETE FROM activity_progress")
    abstract fun deleteAll()

}

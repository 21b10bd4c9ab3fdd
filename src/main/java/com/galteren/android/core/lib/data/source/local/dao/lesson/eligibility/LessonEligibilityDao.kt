/*
 * Room DAO for lesson eligibility rows. saveLessonEligibility looks up an existing row for the
 * same account and session type, then updates that row or inserts a new one. This keeps one row
 * per pair across saves. The read methods match on account alone, or on account and session type.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.Single

@Dao
abstract class LessonEligibilityDao {

    @Transaction
    @Query("SELECT * FROM LessonEligibilityEntity WHERE accountId = :accountId")
    abstract fun getLessonEligibilities(accountId: Long): Single<List<LessonEligibilityEntity>>

    /**
     * With REPLACE, an entity whose key already exists overwrites that row. With id 0, Room
     * generates a new key and returns it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(eligibilityEntity: LessonEligibilityEntity): Long

    @Update
    abstract fun update(eligibilityEntity: LessonEligibilityEntity)

    // Updates the stored row for the same account and session type, or inserts a new one.
    @Transaction
    open fun saveLessonEligibility(lessonEligibility: LessonEligibilityEntity): Long {
        // The match uses accountId and sessionType only. The incoming lessonEligibilityId plays no
        // part in it.
        val previous = getLessonEligibility(lessonEligibility.accountId, lessonEligibility.sessionType)

        return if (previous == null) {
            insert(lessonEligibility)
        } else {
            // The stored id is copied into the passed entity, which changes that entity, so
            // @Update targets the existing row. For example, stored id 7 and incoming id 0 update
            // row 7 and return 7.
            lessonEligibility.lessonEligibilityId = previous.lessonEligibilityId
            update(lessonEligibility)
            lessonEligibility.lessonEligibilityId
        }
    }

    /**
     * Returns null when no row matches. If several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM LessonEligibilityEntity WHERE accountId = :accountId AND sessionType = :sessionType")
    abstract fun getLessonEligibility(accountId: Long, sessionType: String): LessonEligibilityEntity?

    @Query("SELECT * FROM LessonEligibilityEntity WHERE accountId = :accountId AND sessionType = :sessionType")
    abstract fun getLessonEligibilitySingle(accountId: Long, sessionType: String): Single<LessonEligibilityEntity>
}

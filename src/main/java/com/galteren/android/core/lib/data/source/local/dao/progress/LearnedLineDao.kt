/*
 * Saves learned line records keyed by dialog line and activity progress. It inserts a new row when
 * none matches, and otherwise overwrites the stored row under its id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity

@Dao
abstract class LearnedLineDao {

    /**
     * Returns the inserted row id, or the existing id after copying it into the passed entity for
     * the update.
     */
    open fun saveLearnedLine(learnedLineEntity: LearnedLineEntity): Long {
        val dbLearnedLine = getLearnedLine(learnedLineEntity.dialogLineId, learnedLineEntity.activityProgressId)
        if (dbLearnedLine == null) {
            return insert(learnedLineEntity)
        } else {
            learnedLineEntity.learnedLineId = dbLearnedLine.learnedLineId
            update(learnedLineEntity)
            // This id is returned even when the IGNORE update skipped the write because of a
            // constraint conflict.
            return learnedLineEntity.learnedLineId
        }
    }

    @Query("""SELECT * FROM learned_line ll
            WHERE ll.dialog_line_id = :dialogLineId
            AND ll.activity_progress_id = :activityProgressId""")
    abstract fun getLearnedLine(dialogLineId: Long, activityProgressId: Long): LearnedLineEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(learnedLineEntity: LearnedLineEntity): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(learnedLineEntity: LearnedLineEntity)

    @Query("DELETE FROM learned_line")
    abstract fun deleteAll()

}

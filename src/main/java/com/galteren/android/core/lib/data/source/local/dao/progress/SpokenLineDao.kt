/*
 * Saves spoken line results keyed by dialog line and activity progress, and reads back the newest
 * result for a dialog line. saveSpokenLine looks up the pair and then inserts a new row or
 * overwrites the found row under its id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity

@Dao
abstract class SpokenLineDao : BaseDao<SpokenLineEntity> {

    /**
     * Returns the new row id from insert, or the existing spokenLineId once it has been copied
     * into the passed entity.
     */
    open fun saveSpokenLine(spokenLineEntity: SpokenLineEntity): Long {
        val dbSpokenLine = getSpokenLine(spokenLineEntity.dialogLineId, spokenLineEntity.activityProgressId)
        if (dbSpokenLine == null) {
            return insert(spokenLineEntity)
        } else {
            spokenLineEntity.spokenLineId = dbSpokenLine.spokenLineId
            update(spokenLineEntity)
            return spokenLineEntity.spokenLineId
        }
    }

    @Query("""SELECT * FROM spoken_line sl
            WHERE sl.dialog_line_id = :dialogLineId
            AND sl.activity_progress_id = :activityProgressId""")
    abstract fun getSpokenLine(dialogLineId: Long, activityProgressId: Long): SpokenLineEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(spokenLineEntity: SpokenLineEntity): Long

    @Query("""SELECT * FROM spoken_line sl
            WHERE sl.dialog_line_id = :dialogLineId
            AND sl.spoken_line_id =
	            (SELECT MAX(spoken_line_id) FROM spoken_line
	                WHERE dialog_line_id = sl.dialog_line_id)""")
    abstract fun getComplSpokenLine(dialogLineId: Long): ComplSpokenLineEntity?

    @Query("DELETE FROM spoken_line ")
    abstract fun deleteAll()

}

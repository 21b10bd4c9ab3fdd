/*
 * Records that a dialog line was watched within one activity progress, inserting or updating one
 * row for each pair. It also reads watched lines back, either by that pair or by dialog line
 * alone.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

@Dao
abstract class WatchedLineDao : BaseDao<WatchedLineEntity> {

    open fun saveWatchedLine(watchedLineEntity: WatchedLineEntity) {
        val dbWatchedLine = getWatchedLine(watchedLineEntity.dialogLineId, watchedLineEntity.activityProgressId)
        if (dbWatchedLine == null) {
            insert(watchedLineEntity)
        } else {
            watchedLineEntity.watchedLineId = dbWatchedLine.watchedLineId
            update(watchedLineEntity)
        }
    }

    @Query("""SELECT * FROM watchedLine wl
        WHERE wl.dialogLineId = :dialogLineId
        AND wl.activityProgressId = :activityProgressId""")
    /**
     * The overload below matches on dialogLineId alone, so when one line has rows for several
     * activity progress records it returns only one of them, with no order specified.
     */
    abstract fun getWatchedLine(dialogLineId: Long, activityProgressId: Long): WatchedLineEntity?

    @Query("SELECT * from watchedLine wl WHERE wl.dialogLineId = :dialogLineId")
    abstract fun getWatchedLine(dialogLineId: Long): WatchedLineEntity?

    @Query("DELETE FROM watchedLine")
    abstract fun deleteAll()

}

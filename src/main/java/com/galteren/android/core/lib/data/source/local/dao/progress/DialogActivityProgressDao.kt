/*
 * Links dialog progress rows to activity progress rows through a junction table and creates each
 * link only once.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity

@Dao
abstract class DialogActivityProgressDao : BaseDao<DialogActivityProgressEntity> {

    /**
     * Checks for the pair first and inserts only if it is absent, so calling this twice with 5 and
     * 8 leaves a single link, and an existing link is left untouched.
     */
    open fun createDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long) {
        val junction = getDialogActivityProgress(dialogProgressId, activityProgressId)
        if (junction == null) {
            insert(
                DialogActivityProgressEntity(
                    dialogProgressId = dialogProgressId,
                    activityProgressId = activityProgressId
                )
            )
        }
    }

    @Query("""SELECT * FROM dialog_activity_progress dap 
            WHERE dap.dialog_progress_id = :dialogProgressId
            AND dap.activity_progress_id = :activityProgressId""")
    /**
     * Returns null when the two ids are not linked yet, and that null is the case in which a link
     * gets created.
     */
    abstract fun getDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long): DialogActivityProgressEntity?

    @Query("DELETE FROM dialog_activity_progress")
    abstract fun deleteAll()

}

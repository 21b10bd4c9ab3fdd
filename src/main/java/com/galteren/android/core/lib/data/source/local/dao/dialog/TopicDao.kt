/*
 * Looks up a dialog topic by id and clears the dialog_topic table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import io.reactivex.Single

@Dao
interface TopicDao : BaseDao<TopicEntity> {

    /**
     * If no topic has that id, Room signals an error on the Single rather than emitting a value.
     */
    @Query("SELECT * FROM dialog_topic WHERE topic_id = :id")
    fun getById(id: Long): Single<TopicEntity>

    @Query("DELETE FROM dialog_topic")
    fun deleteAll()
}

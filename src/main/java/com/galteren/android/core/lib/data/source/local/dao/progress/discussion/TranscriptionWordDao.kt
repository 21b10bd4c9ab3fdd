/*
 * Gives Room access to the transcriptionWord table and adds a single-row insert to the inherited
 * BaseDao operations.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class TranscriptionWordDao : BaseDao<TranscriptionWordEntity> {

    /**
     * REPLACE removes any stored row that clashes with the new one before inserting it, and the
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTranscriptionWord(transcriptionWordEntity: TranscriptionWordEntity): Long
}

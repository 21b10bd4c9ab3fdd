/*
 * Saves spoken words for a spoken line. It matches an existing row on line, word instance, word
 * root and sequence before choosing between insert and update.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

@Dao
abstract class SpokenWordDao : BaseDao<SpokenWordEntity> {

    /**
     * If any one of the four values differs, for example the same word at sequence 4 instead of 3,
     * a new row is inserted. Otherwise the stored id is copied in, the row is updated, and that id
     * is returned.
     */
    open fun saveSpokenWord(spokenWordEntity: SpokenWordEntity): Long {
        val dbSpokenWord = getSpokenWord(spokenWordEntity.spokenLineId, spokenWordEntity.wordInstanceId, spokenWordEntity.wordRootId, spokenWordEntity.sequence)
        if (dbSpokenWord == null) {
            return insert(spokenWordEntity)
        } else {
            spokenWordEntity.spokenWordId = dbSpokenWord.spokenWordId
            update(spokenWordEntity)
            return spokenWordEntity.spokenWordId
        }
    }

    @Query("""SELECT * FROM spoken_word sw
        WHERE sw.spoken_line_id = :spokenLineId
        AND sw.word_instance_id = :wordInstanceId
        AND sw.word_root_id = :wordRootId
        AND sw.sequence = :sequence""")
    abstract fun getSpokenWord(spokenLineId: Long, wordInstanceId: Long, wordRootId: Long, sequence: Int): SpokenWordEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(spokenWordEntity: SpokenWordEntity): Long

}

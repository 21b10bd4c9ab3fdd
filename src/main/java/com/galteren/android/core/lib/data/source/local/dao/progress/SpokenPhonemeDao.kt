/*
 * Saves spoken phonemes keyed by their spoken word and their position in it. A missing phoneme is
 * inserted, and an existing one is overwritten under its stored id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity

@Dao
abstract class SpokenPhonemeDao : BaseDao<SpokenPhonemeEntity> {

    /**
     * The sequence is part of the key, so saving sequence 2 twice for word 10 updates one row,
     * while saving sequence 3 adds a new row.
     */
    open fun saveSpokenPhoneme(spokenPhonemeEntity: SpokenPhonemeEntity): Long {
        val dbSpokenPhoneme = getSpokenPhoneme(spokenPhonemeEntity.spokenWordId, spokenPhonemeEntity.sequence)
        if (dbSpokenPhoneme == null) {
            return insert(spokenPhonemeEntity)
        } else {
            spokenPhonemeEntity.spokenPhonemeId = dbSpokenPhoneme.spokenPhonemeId
            update(spokenPhonemeEntity)
            return spokenPhonemeEntity.spokenPhonemeId
        }
    }

    @Query("""SELECT * FROM spokenPhoneme sp
            WHERE sp.spokenWordId = :spokenWordId
                  AND sp.sequence = :sequence""")
    /**
     * Returns null when that spoken word has no phoneme at that sequence, which sends the save to
     * insert.
     */
    abstract fun getSpokenPhoneme(spokenWordId: Long, sequence: Int): SpokenPhonemeEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(spokenPhonemeEntity: SpokenPhonemeEntity): Long

}

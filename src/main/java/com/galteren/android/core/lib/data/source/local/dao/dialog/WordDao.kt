/*
 * Stores the words of dialog lines in class_word and looks them up by word head and root,
 * optionally narrowed by word instance.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import io.reactivex.Single

@Dao
abstract class WordDao : BaseDao<WordEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(word: WordEntity): Long

    /**
     * Flattens the words of every line, as loaded through ComplLineEntity's junction relation,
     * into one list and saves it with a single insertAll. An empty line list returns before any
     * write, and lines without words add nothing.
     */
    fun createWordsFromLines(lines: List<ComplLineEntity>) {
        if (lines.isEmpty())
            return

        val words = lines.flatMap {
            it.words
        }

        insertAll(words)
    }

    /**
     * Without the instance filter several rows may match, and Room maps only the first row
     * returned.
     */
    @Query("SELECT * FROM class_word WHERE word_head_id = :wordHeadId AND word_root_id = :wordRootId")
    abstract fun getWord(wordHeadId: Long, wordRootId: Long): Single<WordEntity>

    @Query("SELECT * FROM class_word WHERE word_head_id = :wordHeadId AND word_root_id = :wordRootId AND word_instance_id = :wordInstanceId LIMIT 1")
    abstract fun getWord(wordHeadId: Long, wordRootId: Long, wordInstanceId: Long): Single<WordEntity>

    @Query("DELETE FROM class_word")
    abstract fun deleteAll()
}

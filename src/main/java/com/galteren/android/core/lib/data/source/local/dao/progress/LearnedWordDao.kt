/*
 * Saves learned words keyed by word head, word root and learned line, using the insert and update
 * inherited from BaseDao. Saving the same triple again overwrites the stored row under its id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity

@Dao
abstract class LearnedWordDao : BaseDao<LearnedWordEntity> {

    /**
     * Unlike the other save methods in these DAOs, this one returns no id, so a caller that needs
     * it has to read the row back with getLearnedWord.
     */
    open fun saveLearnedWord(learnedWordEntity: LearnedWordEntity) {
        val dbLearnedWord = getLearnedWord(learnedWordEntity.wordHeadId, learnedWordEntity.wordRootId, learnedWordEntity.learnedLineId)
        if (dbLearnedWord == null) {
            insert(learnedWordEntity)
        } else {
            // An empty incorrect answer keeps the one already stored
            val answer = if (learnedWordEntity.incorrectAnswer.isEmpty()) dbLearnedWord.incorrectAnswer else learnedWordEntity.incorrectAnswer
            // The stored id and the chosen answer are written into the passed entity, so the
            // caller's object changes as a side effect.
            learnedWordEntity.learnedWordId = dbLearnedWord.learnedWordId
            learnedWordEntity.incorrectAnswer = answer
            update(learnedWordEntity)
        }
    }

    @Query("""SELECT * FROM learnedWord lw
            WHERE lw.wordHeadId = :wordHeadId
                AND lw.wordRootId = :wordRootId
                AND lw.learnedLineId = :learnedLineId""")
    abstract fun getLearnedWord(wordHeadId: Long, wordRootId: Long, learnedLineId: Long): LearnedWordEntity?

    @Query("DELETE FROM learnedWord")
    abstract fun deleteAll()

}

/*
 * Turns each line aggregate's words into line-to-word junction rows and inserts them in one
 * transaction; deleteAll clears the table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity

@Dao
abstract class LineWordDao : BaseDao<LineWordEntity> {

    @Transaction
    open fun createLineWordAssoc(lines: List<ComplLineEntity>) {
        if (lines.isEmpty()) return
        // One row is made per word, so lines with 2 and 3 words give 5 rows; line!! runs only once
        // per word, so a line with no words may have a null line part.
        val lineWordEntities = lines.map { complLine ->
            complLine.words.map { word ->
                LineWordEntity(
                    lineId = complLine.line!!.lineId,
                    wordId = word.wordId
                )
            }
        }.flatten()
        insertAll(lineWordEntities)
    }

    @Query("DELETE FROM LineWordEntity")
    abstract fun deleteAll()
}

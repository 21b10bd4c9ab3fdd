/*
 * Builds line-to-character junction rows from line aggregates and stores them in one transaction;
 * lines without a character are dropped.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity

@Dao
abstract class LineCharacterDao : BaseDao<LineCharacterEntity> {
    @Transaction
    open fun createLineCharacterAssoc(lines: List<ComplLineEntity>) {
        if(lines.isEmpty()) return
        // Example: three lines, one of them with a null character, give two junction rows; a line
        // whose line part is null gets lineId 0.
        val lineCharacterAssoc = lines.filter { it.character != null }.map {
            LineCharacterEntity(
                characterId = it.character?.characterId ?: 0,
                lineId = it.line?.lineId ?: 0
            )

        }
        // Returning here means insertAll is never called with an empty list.
        if (lineCharacterAssoc.isEmpty()) return
        insertAll(lineCharacterAssoc)
    }

}

/*
 * Room DAO for dialog lines with its own REPLACE inserts instead of BaseDao, so a line whose
 * primary key already exists overwrites the stored row. createLines bulk-inserts each aggregate's
 * line in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

@Dao
abstract class LineDao {
    @Transaction
    open fun createLines(list: List<ComplLineEntity>) {
        if(list.isEmpty()) return
        // A null line throws NullPointerException here, before insertAll runs.
        val lineEntities = list.map { it.line!! }
        insertAll(lineEntities)
    }

    @Query("DELETE FROM LineEntity")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(line: LineEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(lines: List<LineEntity>): List<Long>
}

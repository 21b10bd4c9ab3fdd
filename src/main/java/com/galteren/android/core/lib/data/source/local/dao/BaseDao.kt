/*
 * Generic Room insert and update methods that each entity DAO inherits through its type argument.
 */
package com.galteren.android.core.lib.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg obj: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(objs: List<T>): List<Long>

    /**
     * Rows that clash are skipped, and each skipped row's returned ID is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIgnoreConflict(objs: List<T>): List<Long>

}

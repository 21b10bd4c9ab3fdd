/*
 * Room DAO that reads an account's overall word-progress row from the myWordsOverallProgress table
 * and emits it in a Single.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import io.reactivex.Single

@Dao
interface MyWordsOverallProgressDao : BaseDao<MyWordsOverallProgressEntity> {

    @Query("SELECT * FROM myWordsOverallProgress WHERE accountId = :accountId")
    fun getMyWordsOverallProgress(
        accountId: Long
    ): Single<MyWordsOverallProgressEntity>
}

/*
 * Room queries over stored inactive-state rows for one account, alongside the inherited insert and
 * update methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
interface GooglePlayInactiveStateDao : BaseDao<GooglePlayInactiveStateEntity> {

    @Query("SELECT * FROM GooglePlayInactiveStateEntity WHERE account_id = :id")
    fun getAccountById(id: Long): Single<GooglePlayInactiveStateEntity>

    /**
     * Newest first by timestamp, at most two rows, and an empty list when the account has none.
     */
    @Query("SELECT * FROM GooglePlayInactiveStateEntity WHERE account_id = :accountId ORDER BY timestamp DESC LIMIT 2")
    fun getLastTwoInactiveStates(accountId: Long): Single<List<GooglePlayInactiveStateEntity>>
}

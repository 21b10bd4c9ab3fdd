/*
 * Room access to account_sentence rows, looked up and removed by lists of dialog line ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class AccountSentenceDao : BaseDao<AccountSentenceEntity> {
    @Query(
            "SELECT s.* from account_sentence as s WHERE s.accountId = :accountId AND s.dialogLineId IN (:dialogLineIds)")
    /**
     * Rows must also match the accountId. The Single emits an empty list when nothing matches.
     */
    abstract fun getAccountSentences(accountId: Long, dialogLineIds: List<Long>): Single<List<AccountSentenceEntity>>

    /**
     * There is no account filter here, so rows for these dialog lines are deleted for every
     * account.
     */
    @Query(value = "DELETE FROM account_sentence where dialogLineId IN (:dialogLineIds)")
    abstract fun deleteByDialogLineIds(dialogLineIds: List<Long>)
}

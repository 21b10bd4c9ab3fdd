/*
 * Reads, deletes and upserts stored account rows through Room; insertOrUpdate checks for an
 * existing row by ID and then updates or inserts within one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
interface AccountDao : BaseDao<AccountEntity> {

    /**
     * Returns one arbitrary row flagged as student; with none the Single errors rather than
     * emitting.
     */
    @Query("SELECT * FROM AccountEntity WHERE is_student = 1 LIMIT 1")
    fun getActiveAccount(): Single<AccountEntity>

    @Query("SELECT * FROM AccountEntity WHERE account_id = :id")
    fun getAccountById(id: Long): Single<AccountEntity?>

    @Query("SELECT * FROM AccountEntity WHERE account_id = :id")
    fun getAccountByIdBlocking(id: Long): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE email = :email")
    fun getAccountByEmail(email: String): Single<AccountEntity?>

    @Query("DELETE FROM AccountEntity")
    fun deleteAll()

    // Keeps the stored partner token when the incoming account has none
    @Transaction
    fun insertOrUpdate(account: AccountEntity): Long {
        val existingAccount = getAccountByIdBlocking(account.accountId)
        return if (existingAccount != null) {
            // Copies the stored token onto the passed object itself, so a null or blank incoming
            // token never erases it.
            if (account.partnerToken.isNullOrBlank()) {
                account.partnerToken = existingAccount.partnerToken
            }
            update(account)
            account.accountId
        } else {
            insertOrReplace(account)
            account.accountId
        }
    }

    /**
     * The single-argument update call in insertOrUpdate resolves to this overload, not the
     * inherited vararg one.
     */
    @Update
    fun update(login: AccountEntity)
}

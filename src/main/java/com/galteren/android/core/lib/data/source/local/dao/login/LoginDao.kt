/*
 * Validates and stores LoginEntity rows in the LOGIN table through Room, and reads them back by
 * id, account id or active flag. Saves through insertOrUpdate are checked first: every save needs
 * credentials, and only new rows need a nonzero account id, else ValidationException is thrown.
 * Reads return either nullable entities directly or RxJava Singles.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import androidx.annotation.Nullable
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import io.reactivex.Single

@Dao
abstract class LoginDao {

    /**
     * Runs the lookup and the write in one Room transaction, so the update-or-insert choice rests
     * on the row as it stands at write time; validation runs first, so a rejected entity writes
     * nothing.
     */
    @Transaction
    open fun insertOrUpdate(login: LoginEntity): Long {
        verifyLoginAuthentication(login)
        val loginId: Long
        // Existence is decided by primary key alone; an entity still holding the default id 0
        // normally finds no row and takes the insert path.
        val existingLogin = getLoginById(login.id)
        if (null != existingLogin) {
            //DO Update
            update(login)
            // The update path returns the caller's own id rather than a row count, so both
            // branches yield a row id.
            loginId = login.id
        } else {
            //Verify Account
            verifyAccount(login)
            //DO Insert
            loginId = insertLogin(login)
        }
        return loginId
    }

    /**
     * Accepts a login only when authenticationType is the JWT id with a non-empty jwt, or the
     * OAUTH id with both token and secret non-empty; a null type or any other id leaves isValid
     * false. Example: OAUTH with accessToken set but accessSecret empty throws.
     */
    private fun verifyLoginAuthentication(login: LoginEntity) {
        var isValid = false
        val authType = login.authenticationType
        if (authType != null) {
            when (authType) {
                AuthenticationType.JWT.id -> isValid = login.jwt.isNotEmpty()
                AuthenticationType.OAUTH.id -> {
                    val hasToken = login.accessToken.isNotEmpty()
                    val hasSecret = login.accessSecret.isNotEmpty()
                    isValid = hasToken && hasSecret
                }
            }
        }
        if (!isValid) {
            throw ValidationException("LoginEntity does not have Authentication credentials")
        }
    }

    private fun verifyAccount(login: LoginEntity) {
        // A null or 0 account id is rejected, so insertOrUpdate never inserts a row with
        // account_id 0, the value the anonymous queries below look for.
        val hasAccount = null != login.accountId && 0.toLong() != login.accountId
        if (!hasAccount) {
            throw ValidationException("LoginEntity does not have account Id")
        }
    }

    @Update
    protected abstract fun update(login: LoginEntity)

    /**
     * With IGNORE, a conflicting row is skipped and Room returns -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertLogin(login: LoginEntity): Long

    @Query("DELETE FROM LOGIN")
    abstract fun deleteAll()

    @Query("DELETE FROM LOGIN where is_active is 1")
    abstract fun deleteAllActiveLogin()

    /**
     * Clears the active flag on every row without deleting any.
     */
    @Query("UPDATE LOGIN set is_active = 0")
    abstract fun deactivateAllActiveLogin()

    @Query("SELECT * FROM LOGIN WHERE _id = :loginId LIMIT 1")
    @Nullable
    abstract fun getLoginById(loginId: Long): LoginEntity?

    @Query("SELECT * FROM LOGIN where is_active is 1 LIMIT 1")
    abstract fun getActiveLogin(): Single<LoginEntity>

    /**
     * Returns every active row, unlike getActiveLogin, which stops at the first.
     */
    @get:Query("SELECT * FROM LOGIN where is_active is 1")
    abstract val allActiveLogin: Single<MutableList<LoginEntity>?>?

    @get:Query("SELECT * FROM LOGIN WHERE account_id == 0 LIMIT 1")
    abstract val anonymousLogin: LoginEntity?

    @Query("SELECT * FROM LOGIN WHERE account_id == 0 LIMIT 1")
    abstract fun getAnonymousLoginAsync(): Single<LoginEntity>

    /**
     * When no row matches, the Single emits an error instead of a value, as Room does for Single
     * queries with no result.
     */
    @Query("SELECT * FROM LOGIN WHERE account_id = :accountId LIMIT 1")
    abstract fun getLoginByAccountId(accountId: Long): Single<LoginEntity>
}

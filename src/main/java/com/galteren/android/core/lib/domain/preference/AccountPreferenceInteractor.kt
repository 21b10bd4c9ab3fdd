/*
 * Stores and reads per-account preferences by first resolving the active account and then reading
 * or writing an AccountPreferenceEntity keyed by that account's id and the given key. Every value
 * is persisted as text, so savers convert with toString and getters parse back. Saves pass errors
 * from either step to the subscriber, while getters and hasKey turn any error into the caller's
 * default or false.
 */
package com.galteren.android.core.lib.domain.preference

import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AccountPreferenceInteractor @Inject constructor(
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val accountRepository: AccountRepository
) : AccountPreferenceUseCase {
    override fun saveString(key: String, value: String): Completable =
        accountRepository.getActiveAccount().flatMapCompletable {
            // The entity carries the active account's id, so the same key holds a separate value
            // for each account.
            accountPreferenceRepository.savePreference(AccountPreferenceEntity(accountId = it.accountId, key = key, value = value))
        }

    override fun saveInt(key: String, value: Int): Completable =
        accountRepository.getActiveAccount().flatMapCompletable {
            // For example, saveInt("count", 5) stores the text "5", which getInt later parses back
            // to 5.
            accountPreferenceRepository.savePreference(AccountPreferenceEntity(accountId = it.accountId, key = key, value = value.toString()))
        }

    override fun saveLong(key: String, value: Long): Completable =
        accountRepository.getActiveAccount().flatMapCompletable {
            accountPreferenceRepository.savePreference(AccountPreferenceEntity(accountId = it.accountId, key = key, value = value.toString()))
        }

    override fun saveBoolean(key: String, value: Boolean): Completable =
        accountRepository.getActiveAccount().flatMapCompletable {
            accountPreferenceRepository.savePreference(AccountPreferenceEntity(accountId = it.accountId, key = key, value = value.toString()))
        }

    override fun getString(key: String, defaultValue: String): Single<String> =
        accountRepository.getActiveAccount().flatMap {
            accountPreferenceRepository.getPreference(it.accountId, key).map { pref ->
                pref.value
            }
        }.onErrorReturnItem(defaultValue)

    override fun getInt(key: String, defaultValue: Int): Single<Int> =
        accountRepository.getActiveAccount().flatMap {
            accountPreferenceRepository.getPreference(it.accountId, key).map { pref ->
                pref.value.toInt()
            }
        }.onErrorReturnItem(defaultValue)

    override fun getLong(key: String, defaultValue: Long): Single<Long> =
        accountRepository.getActiveAccount().flatMap {
            accountPreferenceRepository.getPreference(it.accountId, key).map { pref ->
                pref.value.toLong()
            }
        }.onErrorReturnItem(defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Single<Boolean> =
        accountRepository.getActiveAccount().flatMap {
            accountPreferenceRepository.getPreference(it.accountId, key).map { pref ->
                pref.value.toBoolean()
            }
        }.onErrorReturnItem(defaultValue)

    override fun hasKey(key: String): Single<Boolean> =
        accountRepository.getActiveAccount().flatMap {
            accountPreferenceRepository.getPreference(it.accountId, key).map {
                // The stored value is ignored: any emission means the key was found.
                true
            }
        }.onErrorReturnItem(false)

}

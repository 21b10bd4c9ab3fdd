/*
 * Stores and reads account preferences through the preference DAO. Saves run inside a Completable
 * only once it is subscribed, while reads return the DAO's single-result query as it stands.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountPreferenceDataRepository @Inject constructor(
        local: GalteRenDatabase
) : AccountPreferenceRepository {

    private val accountPreferenceDao = local.getAccountPreferenceDao()

    override fun savePreference(accountPreferenceEntity: AccountPreferenceEntity): Completable {
        return Completable.fromCallable {
            accountPreferenceDao.saveAccountPreference(accountPreferenceEntity)
        }
    }

    /**
     * No error mapping is applied here, so a missing preference surfaces as whatever the DAO query
     * emits.
     */
    override fun getPreference(accountId: Long, key: String) =
            accountPreferenceDao.getAccountPreferenceSingle(accountId, key)
}

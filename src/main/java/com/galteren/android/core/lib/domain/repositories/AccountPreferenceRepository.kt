/*
 * Reads and writes per-account preference entities by account id and string key. Saving takes the
 * whole entity rather than separate fields.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import io.reactivex.Completable
import io.reactivex.Single

interface AccountPreferenceRepository {
    fun getPreference(accountId: Long, key: String): Single<AccountPreferenceEntity>
    fun savePreference(accountPreferenceEntity: AccountPreferenceEntity): Completable
}

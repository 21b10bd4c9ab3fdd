/*
 * Reads an account's sentence entities for a set of dialog line ids, optionally from cache, and
 * adds a sentence group. Reads emit local entities, while the write takes the remote
 * AccountSentenceGroup.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import io.reactivex.Completable
import io.reactivex.Observable

interface SentenceRepository {
    fun getAccountSentenceGroupsByLineIds(
        accountId: Long,
        dialogLineIds: List<Long>,
        cache: Boolean = false
    ):
            Observable<List<AccountSentenceEntity>>

    fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable
}

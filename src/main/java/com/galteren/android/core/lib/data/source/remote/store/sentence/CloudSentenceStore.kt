/*
 * Contract for reading an account's sentence groups for a set of dialog lines and for adding one
 * group; the read emits a response and the write only signals completion or error.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence

import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudSentenceStore {
    fun getAccountSentenceGroups(accountId: Long, dialogLineIds: List<Long>): Observable<AccountSentenceGroupsResponse>

    fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable
}

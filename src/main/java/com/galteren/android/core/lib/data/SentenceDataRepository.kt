/*
 * Reads and adds account sentences for a set of dialog line ids. Adding goes straight to the cloud
 * store. Reads either use only the Room cache, where an empty result becomes
 * DataNotFoundException, or fetch from the cloud and refresh the cache. In the refresh path, each
 * cloud response leads to a local read, a delete of the rows found, an insert of the mapped
 * response, and emission of that mapped list.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.toAccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.store.sentence.CloudSentenceStore
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SentenceDataRepository @Inject constructor(
        local: GalteRenDatabase,
        private val cloudSentenceStore: CloudSentenceStore) : SentenceRepository {

    private val accountSentenceDao: AccountSentenceDao = local.getAccountSentenceDao()

    override fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable =
            cloudSentenceStore.addAccountSentence(accountSentenceGroup)

    override fun getAccountSentenceGroupsByLineIds(accountId: Long, dialogLineIds: List<Long>, cache: Boolean): Observable<List<AccountSentenceEntity>> {
        return when(cache) {
            // Only Room's empty-result error is turned into DataNotFoundException, with the
            // requested ids in the message. Other errors pass through unchanged.
            true -> accountSentenceDao.getAccountSentences(accountId, dialogLineIds)
                    .onErrorResumeNext { it ->
                        when (it) {
                            is EmptyResultSetException ->
                                Single.error(DataNotFoundException("No sentences for dialogLineIds: $dialogLineIds"))
                            else -> Single.error(it)
                        }
                    }
                    .toObservable()
            else -> cloudSentenceStore.getAccountSentenceGroups(accountId, dialogLineIds)
                    .flatMapSingle { sentenceGroupResponse ->
                        accountSentenceDao.getAccountSentences(accountId, dialogLineIds)
                                .onErrorReturn { emptyList() }
                                .map {
                                        // Rows are deleted only when both the cache and the
                                        // response have content, so a null or empty response
                                        // leaves the old cache in place. Local read errors were
                                        // already turned into an empty list, so they skip the
                                        // delete. The delete is keyed by each cached row's
                                        // contentId.
                                        if (it.isNotEmpty() && !sentenceGroupResponse.accountSentenceGroups.isNullOrEmpty()) {
                                            accountSentenceDao.deleteByDialogLineIds(it.map { it.contentId })
                                        }
                                        // Null group lists or null sentence lists collapse to
                                        // empty lists. Each sentence takes its group's accountId
                                        // and contentId, so groups holding 3 and 0 sentences give
                                        // 3 entities.
                                        val models = sentenceGroupResponse.accountSentenceGroups?.flatMap { response ->
                                            response.accountSentences?.map { itResponse ->
                                                itResponse.toAccountSentenceEntity(response.accountId, response.contentId)
                                            } ?: emptyList()
                                        } ?: emptyList()
                                        // insertAll runs even when models is empty.
                                        accountSentenceDao.insertAll(models)
                                        // The emitted list is the freshly mapped data, not a
                                        // re-read. An empty response therefore emits an empty list
                                        // even though old rows stay cached.
                                        return@map models
                                    }
                    }
        }
    }
}

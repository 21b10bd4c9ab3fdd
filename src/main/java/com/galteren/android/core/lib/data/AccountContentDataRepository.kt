/*
 * Serves an account's content facets and content-access records by fetching them from cloud data
 * stores, saving them into the local Room database and returning the saved entities. The
 * by-content-id lookups read only the local DAOs. All methods share DAOs taken from the database
 * once at construction. Adding a course first looks up the active account locally, then calls the
 * remote store with that account's id.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.data.source.remote.data.toAccountContentFacetEntity
import com.galteren.android.core.lib.data.source.remote.data.content.toContentAccessEntity
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentFacetDataStore
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountContentDataRepository @Inject constructor(
        private val local: GalteRenDatabase,
        private val contentFacetStore: CloudContentFacetDataStore,
        private val contentAccessDataStore: CloudContentAccessDataStore

): AccountContentRepository {

    private val accountContentFacetDao = local.getAccountContentFacetDao()
    private val contentAccessDao = local.getContentAccessDao()
    private val accountDao = local.getAccountDao()


    override fun getContentFacet(accountId: Long, contentTypeIds: List<Long>, contentFacetIds: List<Long>): Observable<List<AccountContentFacetEntity>>{
        // A failed remote fetch becomes an empty list, so subscribers get an empty list instead of
        // an error and nothing is inserted. Each response is split into single entities, and
        // toList gathers them again into one list that is emitted only when the source completes.
        return contentFacetStore.getContentFacet(accountId, contentTypeIds, contentFacetIds)
                .onErrorResumeNext(Observable.just(emptyList()))
                .flatMap { contentFacetResponse ->
                    val contentFacetEntities = contentFacetResponse.map { it.toAccountContentFacetEntity() }
                    // insertAll runs synchronously inside flatMap, on whatever scheduler the
                    // stream is running on.
                    accountContentFacetDao.insertAll(contentFacetEntities)
                    Observable.fromIterable(contentFacetEntities)
                }
                .toList()
                .toObservable()
    }

    override fun getContentFacetByContentId(accountId: Long, contentId: Long, contentFacetIds: List<Long>): Observable<List<AccountContentFacetEntity>> {
        // Reads cached rows only and never refreshes from the remote store.
        return accountContentFacetDao.getContentFacet(accountId = accountId, contentId = contentId, contentFacetIds = contentFacetIds).toObservable()
    }

    override fun setContentFacet(contentFacet: AccountContentFacetEntity): Completable{
        // The insert is deferred until the Completable is subscribed.
        return Completable.fromCallable { accountContentFacetDao.insert(contentFacet)}
    }

    override fun getAccountContentAccess(accountId: Long, contentType: ContentType): Observable<List<ContentAccessEntity>> {
        return contentAccessDataStore
                .getContentAccess(accountId, contentType)
                .map {
                    it.map{
                        val contentAccess = it.toContentAccessEntity(contentType)
                        // The id returned by saveContentAccess is written back onto the entity, so
                        // the emitted list carries the stored row ids. Remote errors are not
                        // caught here, unlike in getContentFacet.
                        contentAccess.contentAccessId = contentAccessDao.saveContentAccess(contentAccess)
                        contentAccess
                    }
            }
    }

    override fun getAccountContentAccessByContentId(accountId: Long, contentType: ContentType, contentId: Long): Single<ContentAccessEntity> {
        return contentAccessDao.getContentAccessAsync(accountId, contentId, contentType.id)
    }

    override fun addCourse(courseId: Long): Completable {
        return getActiveAccount()
                .flatMapCompletable { account -> contentAccessDataStore.addCourse(account.accountId, courseId)}
    }

    private fun getActiveAccount(): Single<AccountEntity> = accountDao.getActiveAccount().onErrorResumeNext{ throwable ->
        throwable.let {
            // Room raises EmptyResultSetException when a Single query finds no row, meaning no
            // account is active. Only that case becomes NoActiveLoginException, and every other
            // error passes through unchanged.
            if(it is EmptyResultSetException) Single.error(NoActiveLoginException(it))
            else{
                Single.error<AccountEntity>(it)
            }
        }
    }

}

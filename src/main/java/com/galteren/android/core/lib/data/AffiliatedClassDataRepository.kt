/*
 * Fetches an account's affiliated classes from the cloud store, converts each response item with
 * toAffiliatedClass and refreshes the local DAO cache with them before emitting them as one list.
 * A second query reads only that cache and reports whether any class has comprehension quiz
 * enabled.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import com.galteren.android.core.lib.data.source.remote.data.toAffiliatedClass
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AffiliatedClassDataRepository @Inject constructor(
    private val affiliatedClassStore: CloudAffiliatedClassStore,
    local: GalteRenDatabase
) : AffiliatedClassRepository {

    private val affiliatedClassDao = local.getAffiliatedClassDao()

    /**
     * Get the affiliated classes from the store, map it into an entity,
     * store it in the cache (GalteRenDatabase) and
     * return the entity.
     */
    override fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassEntity>> =
        affiliatedClassStore.getAffiliatedClasses(accountId)
            .flatMap { response ->
                val affiliated = response
                    .map { it.toAffiliatedClass() }
                    .toList()
                // The refresh runs inside flatMap, so the cache is rewritten once for each
                // response the store emits, before that response's items are emitted again.
                affiliatedClassDao.refresh(affiliated)
                // The items are flattened here and regathered by toList below, so callers get one
                // list, and only after the store's observable completes.
                Observable.fromIterable(affiliated)
            }
            .toList()
            .toObservable()

    /**
     * Reads the cache only; an empty cached list gives false, since any is false when there are no
     * elements.
     */
    override fun hasCqEnabledAffiliatedClass(accountId: Long): Observable<Boolean> =
        affiliatedClassDao.getAffiliatedClasses(accountId)
            .toObservable()
            .flatMap { affiliated ->
                Observable.just(affiliated.any { it.comprehensionQuizEnabled })
            }

    companion object {
        private val TAG = AffiliatedClassRepository::class.simpleName
    }
}

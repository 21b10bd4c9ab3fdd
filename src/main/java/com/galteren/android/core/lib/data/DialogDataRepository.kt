/*
 * Serves dialog data to the domain layer from a cloud data store and two local DAOs. A single
 * dialog comes either straight from the local DAO or from two parallel remote requests. Those
 * results are saved through a transaction and then read back from the DAO, so the caller always
 * gets the stored row. List queries convert remote responses to entities without writing them
 * locally. Dialog-of-the-day results are written to the local table as they arrive, and the
 * membership check later reads only that table.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.data.toComplDialogEntity
import com.galteren.android.core.lib.data.source.remote.data.toDialogOfTheDayEntity
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.DialogRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialogDataRepository @Inject
constructor(
        private val remote: CloudDialogDataStore,
        local: GalteRenDatabase,
        private val saveDialogTransaction: SaveDialogTransaction,
        private val threadExecutorProvider: ThreadExecutorProvider) :
        DialogRepository
{
    // Both DAOs are fetched once at construction and shared by every call.
    private val dialogDao = local.getDialogDao()
    private val dialogOfTheDayDao = local.getDialogOfTheDayDao()

    // When fromCache is true the network is skipped entirely. Otherwise requireFreshData is
    // negated into the remote call, so requireFreshData=true passes false there.
    override fun getDialog(id: Long, unitId: Long, complete: Boolean, siteLanguage: String, fromCache: Boolean, requireFreshData: Boolean): Observable<ComplDialogEntity> {
        if (fromCache) {
            return dialogDao.getComplDialogById(id).toObservable()
        } else {
            // zip pairs the first item from each source. Both are subscribed on the IO scheduler,
            // so the dialog and feature-word requests run concurrently. An error from either fails
            // the whole stream before anything is saved.
            return Observable.zip(
                    remote.getDialog(id, complete, siteLanguage, !requireFreshData).subscribeOn(threadExecutorProvider.ioScheduler()),
                    remote.getDialogFeatureWords(id, unitId).subscribeOn(threadExecutorProvider.ioScheduler()),
                    BiFunction<DialogResponse, List<ActivityResponse>, Single<ComplDialogEntity>> {
                        // The inner lambda is invoked at once, so the save runs before the DAO
                        // Single is built. flatMapSingle then subscribes to that Single to emit
                        // the stored entity.
                        dialog, featureWords ->  {
                            // Saving must come first so the following read sees the dialog, its
                            // unit and the feature words together.
                            saveDialogTransaction.saveCompleteDialog(dialog, unitId, featureWords)
                            dialogDao.getComplDialogById(id)
                        }.invoke()
                    }).flatMapSingle { it }
        }
    }

    // The pipeline splits each remote list into items and converts each one. It then gathers them
    // back into one list when the source completes, so an empty response yields an empty list.
    override fun getDialogsMacro(dialogIds: List<Long>): Observable<List<ComplDialogEntity>> =
            remote.getDialogsMacro(dialogIds)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toComplDialogEntity()) }
                    .toList()
                    .toObservable()

    // Uses the same split-convert-collect pipeline, passing paging and sort arguments through
    // unchanged.
    override fun getDialogsMacro(accountId: Long, levels: List<Int>, page: Int, pageSize: Int, sortBy: Int): Observable<List<ComplDialogEntity>> =
            remote.getDialogsMacro(accountId, levels, page, pageSize, sortBy)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toComplDialogEntity()) }
                    .toList()
                    .toObservable()

    override fun getDialogsMacroByGoal(goalId: Long): Observable<List<ComplDialogEntity>> =
            remote.getDialogsMacroByGoal(goalId)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toComplDialogEntity()) }
                    .toList()
                    .toObservable()

    override fun getDialogsMacroByGoalAndDifficulty(accountId: Long, goalId: Long, levels: List<Int>, page: Int, pageSize: Int): Observable<List<ComplDialogEntity>> =
            remote.getDialogsMacroByGoalAndDifficulty(accountId, goalId, levels, page, pageSize)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toComplDialogEntity()) }
                    .toList()
                    .toObservable()

    override fun getRecommendedDialogs(accountId: Long, page: Int, pageSize: Int): Observable<List<ComplDialogEntity>> =
            remote.getRecommendedDialogs(accountId, page, pageSize)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toComplDialogEntity()) }
                    .toList()
                    .toObservable()

    // Errors are logged and still propagated to the subscriber.
    override fun getDialogOfTheDay(siteLanguage: String, fromDate: String, toDate: String, trackId: Long): Observable<List<DialogOfTheDayEntity>> {
        return remote.getDialogOfTheDay(siteLanguage, fromDate, toDate, trackId)
                .doOnError { Timber.d(it) }
                .map {
                    val list: MutableList<DialogOfTheDayEntity> = ArrayList()

                    // Each response is persisted inside map, on the thread where the remote source
                    // emits, before the whole list is returned.
                    for (dotd in it) {
                        Timber.d("%s", dotd)
                        val dialogOfTheDayEntity = dotd.toDialogOfTheDayEntity()

                        // Insert-or-replace means refetching the same range overwrites rows
                        // instead of duplicating them.
                        dialogOfTheDayDao.insertOrReplace(dialogOfTheDayEntity)

                        list.add(dialogOfTheDayEntity)
                    }

                    return@map list
                }
    }

    // Any emitted row means true. Any error from the lookup is printed and turned into false, so
    // callers never receive an error from this check.
    override fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String, dateString: String): Single<Boolean> {
        return dialogOfTheDayDao.getDialogOfTheDay(dialogId, trackId, siteLanguage, dateString)
                .map { true }
                .onErrorReturn {
                    it.printStackTrace()
                    false
                }
    }
}

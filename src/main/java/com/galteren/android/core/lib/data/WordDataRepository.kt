/*
 * Holds words and the user's selected words for an activity, with the local database as the store
 * that reads come from. Word lookups go straight to the local DAO. Writes to selected words go to
 * the cloud data store first and reach the local table only after the remote call completes, so a
 * remote failure leaves local rows untouched. Reads of selected words either come from the local
 * table or pull ids from the cloud, store them locally and then re-read the table.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.repositories.WordRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WordDataRepository @Inject constructor(
    private var dialogDataStore: CloudDialogDataStore,
    local: GalteRenDatabase
) : WordRepository {

    private val wordDao: WordDao = local.getWordDao()
    private val selectedWordDao: SelectedWordDao = local.getSelectedWordDao()

    /**
     * A wordInstanceId of 0 selects by head and root only; any other value adds the instance id as
     * a third key.
     */
    override fun getWord(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long, fromCache: Boolean): Observable<WordEntity> {
        val word: Single<WordEntity> = if (wordInstanceId == 0L) {
            wordDao.getWord(wordHeadId, wordRootId)
        } else {
            wordDao.getWord(wordHeadId, wordRootId, wordInstanceId)
        }

        return word.toObservable()
    }

    override fun saveSelectedWords(accountId: Long, activityId: Long, selectedWords: List<SelectedWordEntity>): Completable {
        val wordHeadIds = selectedWords.map { it.wordHeadId }
        // Head ids are deduplicated before posting, so two selections with head 7 send [7] once.
        // andThen subscribes the local insert only after the remote post completes.
        return dialogDataStore.postSelectedWords(activityId, wordHeadIds.distinct()).andThen(Completable.fromCallable {
            selectedWordDao.createSelectedWords(accountId, activityId, selectedWords)
        })
    }

    override fun deselectWords(accountId: Long, activityId: Long, wordHeadIds: List<Long>, selectedWords: List<SelectedWordEntity>): Completable {
        return when {
            // With no head ids the remote call is skipped, and only the local rows are deleted.
            wordHeadIds.isEmpty() -> Completable.fromCallable { selectedWordDao.deleteSelectedWords(accountId, activityId, selectedWords)}
            else -> {
                dialogDataStore.deselectWords(activityId, wordHeadIds).andThen(Completable.fromCallable {
                    selectedWordDao.deleteSelectedWords(accountId, activityId, selectedWords)
                })
            }
        }
    }

    override fun getSelectedWords(accountId: Long, activityId: Long, cacheOnly: Boolean): Observable<List<SelectedWordEntity>> {
        // On the remote path, each id list the cloud emits becomes entities with id 0, which are
        // inserted and then read back. The list emitted is therefore the local table's contents
        // for that account and activity, not the raw remote list.
        return if (cacheOnly) selectedWordDao.getSelectedWordsByActivityId(accountId, activityId).toObservable()
        else dialogDataStore.getSelectedWords(activityId).flatMapSingle { ids ->
            val idsToSave = ids.map { SelectedWordEntity(0, it, activityId, accountId) }
            selectedWordDao.createSelectedWords(accountId, activityId, idsToSave)
            selectedWordDao.getSelectedWordsByActivityId(accountId, activityId)
        }
    }
}

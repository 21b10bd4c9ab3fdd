/*
 * Declares selected-word storage and single-word lookup for an account and activity. Selected
 * words can be read, saved or deselected, and getWord finds one word by its instance, root and
 * head ids.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface WordRepository {
    fun getSelectedWords(accountId: Long, activityId: Long, cacheOnly: Boolean = false): Observable<List<SelectedWordEntity>>
    fun deselectWords(accountId: Long, activityId: Long, wordHeadIds: List<Long>, selectedWords: List<SelectedWordEntity>): Completable
    fun saveSelectedWords(accountId: Long, activityId: Long, selectedWords: List<SelectedWordEntity>): Completable
    /**
     * Defaults fromCache to true, the opposite of the cacheOnly default in getSelectedWords.
     */
    fun getWord(
        wordInstanceId: Long,
        wordRootId: Long,
        wordHeadId: Long,
        fromCache: Boolean = true
    ): Observable<WordEntity>
}

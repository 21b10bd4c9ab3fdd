/*
 * Declares the word detail actions: favoriting and studied flags as Completables, a flush of
 * queued events, and observable favorite and feature-enabled state.
 */
package com.galteren.android.player.module.domain.word

import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Completable
import io.reactivex.Observable

interface WordDetailUseCase {
    fun favoriteWord(word: WordData, activityId: Long, favorite: Boolean): Completable

    fun flagAsStudied(word: WordData, activityId: Long, activityTypeId: Long): Completable

    fun flush(): Completable

    fun isWordFavorite(wordId: Long): Observable<Boolean>

    fun isFavoritingAllowed(): Observable<Boolean>
}

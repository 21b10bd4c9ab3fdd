/*
 * Declares saving a dialog line as a sentence and finding which of the given line ids have
 * sentences; cache defaults to false.
 */
package com.galteren.android.player.module.domain.sentence

import com.galteren.android.core.lib.presentation.data.LineData

import io.reactivex.Completable
import io.reactivex.Observable

interface AccountSentenceUseCase {

  fun addLineAsSentence(lineData: LineData): Completable

  fun getAccountSentenceLineIds(dialogLineIds: List<Long>, cache: Boolean = false): Observable<List<Long>>
}

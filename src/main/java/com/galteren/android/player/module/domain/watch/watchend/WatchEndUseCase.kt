/*
 * Declares two Boolean queries keyed by a WatchEndParam, each answered as an Observable, which
 * WatchEndInteractor implements.
 */
package com.galteren.android.player.module.domain.watch.watchend

import com.galteren.android.player.module.wls.watchend.WatchEndParam

import io.reactivex.Observable

interface WatchEndUseCase {
  fun isComprehensionQuestionsEnabled(param: WatchEndParam): Observable<Boolean>
  fun finishedCQ(param: WatchEndParam): Observable<Boolean>
}

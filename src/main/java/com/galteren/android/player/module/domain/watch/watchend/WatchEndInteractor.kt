/*
 * Implements WatchEndUseCase by passing the dialog, course and unit ids from a WatchEndParam to
 * ComprehensionQuizSettingsUseCase and returning its Observable unchanged.
 */
package com.galteren.android.player.module.domain.watch.watchend

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndParam

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Both calls pass the param's courseId on and return the settings use case's
 * Observable without adding logic.
 */
class WatchEndInteractor @Inject constructor(
  private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase
) : WatchEndUseCase {

  override fun isComprehensionQuestionsEnabled(param: WatchEndParam): Observable<Boolean> {
    return comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(
        dialogId = param.dialogId,
        courseId = param.courseId,
        unitId = param.unitId
    )
  }

  /**
   * The same three ids go to finishedCQ, and no state is kept, so the two queries can be called in
   * any order.
   */
  override fun finishedCQ(param: WatchEndParam): Observable<Boolean> {
    return comprehensionQuizSettingsUseCase.finishedCQ(
        dialogId = param.dialogId,
        courseId = param.courseId,
        unitId = param.unitId
    )
  }
}

/*
 * Stores and reads which dialog lines an account has selected for a dialog's speak activity. Each
 * public method zips the active account with the speak activity id found in the dialog data, then
 * passes both ids to the dialog line repository. Zip waits for one value from each source before
 * it continues. Selecting or deselecting an empty list completes at once without reading either
 * source.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import android.annotation.SuppressLint
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

@SuppressLint("CheckResult")
class LineSelectorInteractor @Inject constructor(
  val dialogDataProviderUseCase: DialogDataProviderUseCase,
  private val dialogLineRepository: DialogLineRepository,
  private val accountRepository: AccountRepository
) : LineSelectorUseCase {

  override fun getPreviouslySelectedLines(dialogId: Long, unitId: Long, courseId: Long): Observable<List<Long>> {
    // Each account and activity pair triggers a new repository read, and the returned items are
    // reduced to their line ids.
    return Observables.zip(getActiveAccount(), getSpeakActivityId(dialogId, unitId, courseId)) { account, activityId ->
      account.accountId to activityId
    }.flatMap { (accountId, activityId) ->
      dialogLineRepository.getSelectedLines(accountId, activityId, true)
    }.map { items -> items.map { it.lineId } }
  }

  override fun selectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable {
    if (lineIds.isEmpty()) return Completable.complete()
    return Observables.zip(getActiveAccount(), getSpeakActivityId(dialogId, unitId, courseId)) { account, activityId ->
      account.accountId to activityId
    }.flatMapCompletable { (accountId, activityId) ->
      dialogLineRepository.saveSelectedLines(accountId, activityId, lineIds)
    }
  }

  override fun deselectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable {
    if (lineIds.isEmpty()) return Completable.complete()
    return Observables.zip(getActiveAccount(), getSpeakActivityId(dialogId, unitId, courseId)) { account, activityId ->
      account.accountId to activityId
    }.flatMapCompletable { (accountId, activityId) ->
      dialogLineRepository.deselectLines(accountId, activityId, lineIds)
    }
  }

  private fun getSpeakActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> {
    return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
        .map { dialog ->
          dialog.activities.find { it.activityTypeId == ActivityType.DIALOG_SPEAK.id }?.activityId ?: 0L
        }
  }

  private fun getActiveAccount(): Observable<AccountEntity> {
    // Converted to an Observable so it can be zipped with the activity id stream.
    return accountRepository.getActiveAccount().toObservable()
  }
}

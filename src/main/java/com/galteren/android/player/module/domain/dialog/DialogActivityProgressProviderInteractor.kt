/*
 * Looks up the progress of one activity type within a dialog for the active account. The last
 * result and the account are kept in memory, so a repeated request for the same dialog and type is
 * answered without the repository. invalidate clears only the cached progress, and the account
 * stays cached for the life of the instance. Failures, including an absent activity type, end in
 * an empty ComplActivityProgressEntity rather than an error.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException

import io.reactivex.Observable

import javax.inject.Inject

class DialogActivityProgressProviderInteractor @Inject constructor(
    private val dialogProgressRepository: DialogProgressRepository,
    private val accountRepository: AccountRepository
) :
    DialogActivityProgressProviderUseCase {

    private var complActivityProgressEntity: ComplActivityProgressEntity? = null
    private var dialogId: Long = 0L
    private var activityType: ActivityType? = null
    private var account: AccountEntity? = null

    override fun invalidate() {
        complActivityProgressEntity = null
    }

    override fun getDialogActivityProgress(
        dialogId: Long,
        activityType: ActivityType
    ): Observable<ComplActivityProgressEntity> {
        // A new dialog id or type resets the cache. For example, after a request for (5, X), a
        // request for (6, X) drops the stored entity and loads again.
        val isSameRequest = this.dialogId == dialogId && this.activityType == activityType
        if (!isSameRequest) {
            this.dialogId = dialogId
            this.activityType = activityType
            complActivityProgressEntity = null
        }
        complActivityProgressEntity?.let {
            if (isSameRequest) return Observable.just(it)
        }
        return getActiveAccount()
            .flatMap { dialogProgressRepository.getDialogProgress(dialogId, it.accountId, true) }
            .map { complDialogProgress ->
                complDialogProgress.activityProgresses.asSequence()
                    .filter {
                        // activityProgress is asserted non-null. A null value throws, and
                        // onErrorReturn turns that into an empty entity.
                        ActivityType.parseLong(
                            it.activityProgress!!.activityTypeId
                        ) == activityType
                    }
                    .firstOrNull() ?: throw DataNotFoundException(Error("No $activityType Progress Found"))
            }
            .doOnNext {
                complActivityProgressEntity = it
            }
            .onErrorReturn {
                it.printStackTrace()
                ComplActivityProgressEntity()
            }
    }

    /**
     * The first active account emitted is reused for every later call on this instance.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        account?.let {
            return Observable.just(it)
        }
        return accountRepository.getActiveAccount().toObservable().doOnNext { account = it }
    }
}

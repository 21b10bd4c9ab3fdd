/*
 * Serves dialog data for a dialog, unit and course. Callers asking with the same three ids share
 * one replayed stream. The stream reads the active account, loads the dialog in that account's
 * site language and converts it. replay().autoConnect() starts the stream on its first
 * subscription and hands every emitted item to later subscribers. A different id set or
 * invalidateReplay builds a new stream.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.toDialogData

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Interactor to manage the dialog data provider.
 */
class DialogDataProviderInteractor @Inject constructor(
    private var dialogRepository: DialogRepository,
    var accountRepository: AccountRepository
) :
    DialogDataProviderUseCase {

    private var dialogObservable: Observable<DialogData>? = null
    private var dialogId: Long = 0L
    private var unitId: Long = 0L
    private var courseId: Long = 0L

    override fun getDialogData(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        fromCache: Boolean,
        invalidateReplay: Boolean
    ): Observable<DialogData> {
        val isSameRequest =
            this.dialogId == dialogId && this.unitId == unitId && this.courseId == courseId
        if (!isSameRequest) {
            this.dialogId = dialogId
            this.unitId = unitId
            this.courseId = courseId
        }
        // fromCache only takes effect when a new stream is built. For example, a second call with
        // the same ids and fromCache false still gets the old replay.
        if (dialogObservable == null || !isSameRequest || invalidateReplay) {
            dialogObservable = accountRepository.getActiveAccount()
                .flatMapObservable {
                    dialogRepository.getDialog(
                        dialogId,
                        unitId,
                        true,
                        it.siteLanguage,
                        fromCache = fromCache,
                        requireFreshData = false
                    )
                }.map {
                    it.toDialogData(unitId != 0L)
                }.replay().autoConnect()
        }
        return dialogObservable as Observable<DialogData>
    }
}

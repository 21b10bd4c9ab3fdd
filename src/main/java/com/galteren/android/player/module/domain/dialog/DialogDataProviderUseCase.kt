/*
 * Contract for loading dialog data. By default it reads from cache, keeps any existing replayed
 * stream and uses unit and course ids of 0.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.presentation.data.DialogData

import io.reactivex.Observable

/**
 * Get the dialog data.
 */
interface DialogDataProviderUseCase {
    fun getDialogData(
        dialogId: Long,
        unitId: Long = 0L,
        courseId: Long = 0L,
        fromCache: Boolean = true,
        invalidateReplay: Boolean = false
    ): Observable<DialogData>
}

/*
 * Contract for reading dialog progress from the remote side: the progress of one dialog, looked up
 * with a nullable hash, and macro progress for a batch of dialog ids.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog

import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse

import io.reactivex.Observable

interface CloudDialogProgressDataStore {
    fun getDialogProgress(
        dialogId: Long,
        hash: Long?
    ): Observable<DialogProgressResponse>

    fun getDialogMacroProgresses(
        dialogIds: List<Long>
    ): Observable<List<DialogMacroProgressResponse>>
}

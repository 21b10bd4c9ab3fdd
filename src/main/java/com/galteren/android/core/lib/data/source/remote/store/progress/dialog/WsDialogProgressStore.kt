/*
 * Reads dialog progress from ReportCardService with Accept V2 headers. Both calls pass their
 * Observable through mapNetworkErrors and then retryOnError(3), so retries see errors that are
 * already mapped. The injector shares a single instance.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog

import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsDialogProgressStore @Inject constructor(
    private val reportCardService: ReportCardService
) :
    CloudDialogProgressDataStore {

    override fun getDialogProgress(
        dialogId: Long,
        hash: Long?
    ): Observable<DialogProgressResponse> {
        // The activity types come from ActivityType as one CSV string. The hash is passed on as
        // given, null included.
        return reportCardService.getDialogProgress(
            RequestHeaderBuilder().addAcceptV2().build(),
            dialogId,
            ActivityType.getDialogActivityTypesValueCsv(),
            hash
        ).mapNetworkErrors().retryOnError(3)
    }

    override fun getDialogMacroProgresses(
        dialogIds: List<Long>
    ): Observable<List<DialogMacroProgressResponse>> {
        // The ids are sent as one comma-joined string, so [10, 20] becomes "10,20".
        return reportCardService.getDialogMacroProgresses(
            RequestHeaderBuilder().addAcceptV2().build(),
            dialogIds.joinToString(",")
        ).mapNetworkErrors().retryOnError(3)
    }
}

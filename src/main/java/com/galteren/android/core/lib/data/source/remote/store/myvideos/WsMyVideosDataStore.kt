/*
 * Fetches dialog ids for the user's videos from BridgeService, filtered by levels, progress and
 * filter. The request carries an Accept V2 header, and its Observable goes through
 * mapNetworkErrors before retryOnError(3), so retries act on errors that are already mapped.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsMyVideosDataStore @Inject constructor(private val bridgeService: BridgeService) :
    CloudMyVideosDataStore {
    override fun getMyVideosDialogIds(
        levels: List<Int>,
        progress: String,
        filter: String
    ): Observable<List<Long>> {
        // The levels are sent as one comma-joined string, so [1, 2, 3] becomes "1,2,3".
        return bridgeService.getMyVideosDialogIds(
            RequestHeaderBuilder().addAcceptV2().build(),
            levels.joinToString(","),
            progress,
            filter
        ).mapNetworkErrors().retryOnError(3)
    }
}

/*
 * Reads and sets English levels through the bridge service, building a fresh Accept V1 header per
 * call and passing failures through mapNetworkErrors. The option read adds a fixed sort argument
 * from the companion object, while setting a level sends the level alone.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel

import android.content.Context
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class WsEnglishLevelDataStore @Inject constructor(
    val context: Context,
    private val bridgeService: BridgeService
) : CloudEnglishLevelDataStore {

    /**
     * Levels come sorted by level, lowest first.
     */
    override fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<EnglishLevelResponse>> =
        bridgeService.getEnglishLevelOptions(RequestHeaderBuilder().addAcceptV1().build(), accountId, siteLanguage, SORT_BY_LEVEL)
            .mapNetworkErrors()

    override fun putEnglishLevel(level: Int): Completable =
        bridgeService.putEnglishLevel(RequestHeaderBuilder().addAcceptV1().build(), level)
            .mapNetworkErrors()

    companion object {
        // Passed unchanged as the last argument of every option request, so changing it can break
        // the order that the comment on the read describes.
        private const val SORT_BY_LEVEL = 1
    }
}

/*
 * Remote read of one account's features, emitted as a list of FeatureResponse.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature

import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import io.reactivex.Observable

interface CloudAccountFeatureDataStore {
    fun getAccountFeatures(accountId: Long): Observable<List<FeatureResponse>>
}

/*
 * Declares fetching an account's affiliated classes as an Observable stream of response lists.
 */
package com.galteren.android.core.lib.data.source.remote.store.affiliation

import com.galteren.android.core.lib.data.source.remote.data.AffiliatedClassResponse
import io.reactivex.Observable

interface CloudAffiliatedClassStore {
    fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassResponse>>
}

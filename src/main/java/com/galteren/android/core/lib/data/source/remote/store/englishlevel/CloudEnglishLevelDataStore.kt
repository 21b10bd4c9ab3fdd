/*
 * Remote English level contract: listing an account's options for a site language, and setting a
 * level, which reports only success or error.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel

import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudEnglishLevelDataStore {
    fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<EnglishLevelResponse>>

    fun putEnglishLevel(level: Int): Completable
}

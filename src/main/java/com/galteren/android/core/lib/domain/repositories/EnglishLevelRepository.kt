/*
 * Declares fetching the English level options for an account and site language, and storing a
 * chosen level as an Int.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface EnglishLevelRepository {
    fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<ComplEnglishLevelEntity>>

    fun putEnglishLevel(level: Int): Completable
}

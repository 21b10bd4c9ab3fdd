/*
 * Fetches the English level options for an account and site language and converts each remote item
 * into a level entity. It then refreshes four local tables with the levels and their nested
 * abilities, words and test scores before returning them. The DAOs are obtained once from the
 * database at construction.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.data.toEnglishLevel
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class EnglishLevelDataRepository @Inject constructor(
    private val englishLevelDataStore: CloudEnglishLevelDataStore,
    private val authProvider: AuthProvider,
    local: GalteRenDatabase
) : EnglishLevelRepository {
    private val englishLevelDao: EnglishLevelDao = local.getEnglishLevelDao()
    private val englishLevelAbilityDao: EnglishLevelAbilityDao = local.getEnglishLevelAbilityDao()
    private val englishLevelWordDao: EnglishLevelWordDao = local.getEnglishLevelWordDao()
    private val englishLevelTestScoreDao: EnglishLevelTestScoreDao = local.getEnglishLevelTestScoreDao()

    override fun getEnglishLevelOptions(
        accountId: Long, siteLanguage: String
    ): Observable<List<ComplEnglishLevelEntity>> {
        // The refreshes run synchronously inside flatMap for each remote emission. fromIterable
        // then re-emits the levels one by one and toList gathers them, so a single list holding
        // the levels from every emission is emitted only after the remote stream completes.
        return englishLevelDataStore.getEnglishLevelOptions(accountId, siteLanguage)
            .flatMap { response ->
                val levels = mutableListOf<ComplEnglishLevelEntity>()
                response.forEach { levels.add(it.toEnglishLevel()) }
                // An empty response still calls every refresh, with empty lists, and yields an
                // empty list.
                englishLevelDao.refresh(levels)
                englishLevelAbilityDao.refresh(levels.flatMap { it.abilities })
                englishLevelWordDao.refresh(levels.flatMap { it.words })
                englishLevelTestScoreDao.refresh(levels.flatMap { it.testScores })
                Observable.fromIterable(levels)
            }.toList().toObservable()
    }

    /**
     * Passes straight to the remote store; nothing is written locally.
     */
    override fun putEnglishLevel(level: Int): Completable {
        return englishLevelDataStore.putEnglishLevel(level)
    }
}

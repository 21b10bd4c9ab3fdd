/*
 * Combines the remote goal store with local DAOs for daily goals. Goals and XP earned today come
 * only from the remote store, while the streak and the account daily goal are fetched remotely and
 * written locally as they pass. Earned experience is kept only in the local table.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.remote.data.toGoal
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.toAccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.remote.data.toDailyGoal
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GoalDataRepository @Inject constructor(
    var local: GalteRenDatabase,
    private val remote: CloudGoalDataStore
) : GoalRepository {

    /**
     * Lazy, so each DAO is taken from whatever database `local` holds at first use; reassigning
     * `local` later does not change an already created DAO.
     */
    private val dailyGoalStreakDao: DailyGoalStreakDao by lazy { local.getDailyGoalStreakDao() }
    private val accountDailyGoalDao: AccountDailyGoalDao by lazy { local.getAccountDailyGoalDao() }
    private val accountEarnedExperienceDao: AccountEarnedExperienceDao by lazy { local.getAccountEarnedExperienceDao() }

    override fun getGoals(siteLanguage: String): Observable<List<GoalEntity>> {
        // Flattens each remote list, converts every goal, and collects them into one list emitted
        // when the remote stream completes.
        return remote.getGoals(siteLanguage)
            .flatMapIterable { it }
            .flatMap { Observable.just(it.toGoal()) }.toList().toObservable()
    }

    override fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakEntity> {
        return remote.getDailyGoalStreak(accountId)
            .flatMap {
                // The converted streak is inserted locally before it is emitted.
                Observable.just(it.toDailyGoal().also { goal ->
                    dailyGoalStreakDao.insertOrReplace(goal)
                })
            }.onErrorReturn {
                DailyGoalStreakEntity()
            }
    }

    override fun getAccountDailyGoal(accountId: Long, cache: Boolean): Observable<AccountDailyGoalEntity> {
        // With cache true only the local row is read, with no network call. Otherwise the remote
        // value is converted and stored locally before it is emitted.
        return if (cache) {
            accountDailyGoalDao.getAccountDailyGoal(accountId).toObservable()
        } else {
            remote.getAccountDailyGoal(accountId)
                .map {
                    it.toAccountDailyGoalEntity().also { dailyGoal ->
                        accountDailyGoalDao.insert(dailyGoal)
                    }
                }
        }
    }

    override fun getAccountEarnedXpToday(accountId: Long): Observable<Int> {
        return remote.getAccountXpEarnedToday(accountId)
    }

    override fun saveAccountExperience(accountId: Long, eventHash: String, xpEarned: Int, dateInMillis: Long): Completable {
        // fromCallable defers the insert until subscription, and each subscription inserts again.
        return Completable.fromCallable {
            // The entity takes the event hash first, then the account id, XP and date, unlike the
            // parameter order here.
            accountEarnedExperienceDao.insert(AccountEarnedExperienceEntity(eventHash, accountId, xpEarned, dateInMillis))
        }
    }

    override fun getAccountExperience(accountId: Long, dateInMillis: Long): Single<List<AccountEarnedExperienceEntity>> {
        return accountEarnedExperienceDao.getAccountEarnedExperiences(accountId, dateInMillis)
    }

    override fun dailyGoalCompleted(date: String): Completable {
        return remote.dailyGoalCompleted(date)
    }

    override fun clearEarnedExperienceData(): Completable {
        return accountEarnedExperienceDao.clearData()
    }
}

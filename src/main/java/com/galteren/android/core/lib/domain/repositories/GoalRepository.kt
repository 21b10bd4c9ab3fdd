/*
 * Declares daily goal and experience tracking: the account's daily goal and streak, XP earned
 * today, per-day experience records and the goal list. Its writes record earned XP, mark a day
 * complete or clear stored experience.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface GoalRepository {
    fun clearEarnedExperienceData(): Completable
    fun dailyGoalCompleted(date: String): Completable
    /**
     * cache has no default, so each caller chooses between cached and fresh reads.
     */
    fun getAccountDailyGoal(accountId: Long, cache: Boolean): Observable<AccountDailyGoalEntity>
    fun getAccountEarnedXpToday(accountId: Long): Observable<Int>
    fun getAccountExperience(
        accountId: Long,
        dateInMillis: Long
    ): Single<List<AccountEarnedExperienceEntity>>

    fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakEntity>
    /**
     * siteLanguage defaults to "en".
     */
    fun getGoals(siteLanguage: String = "en"): Observable<List<GoalEntity>>
    /**
     * Each XP save carries an eventHash along with xpEarned and the date in milliseconds, the same
     * unit getAccountExperience takes.
     */
    fun saveAccountExperience(
        accountId: Long,
        eventHash: String,
        xpEarned: Int,
        dateInMillis: Long
    ): Completable
}

/*
 * Declares the remote goal operations an implementation must provide. Goal lists, streaks, the
 * account daily goal and today's XP come back as Observables, while getDailyGoals, addDailyGoal
 * and dailyGoalCompleted return Completable and signal only completion or error.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal

import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudGoalDataStore {

    /**
     * Kotlin does not let overrides redeclare this "en" default, so calling getGoals() with no
     * argument on any implementation passes "en".
     */
    fun getGoals(siteLanguage: String = "en"): Observable<List<GoalResponse>>

    fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakResponse>

    fun getDailyGoals(nativeLanguage: String): Completable

    fun addDailyGoal(accountId: Long, dailyGoalId: Long): Completable

    fun getAccountDailyGoal(accountId: Long): Observable<AccountDailyGoalResponse>

    fun dailyGoalCompleted(date: String): Completable

    fun getAccountXpEarnedToday(accountId: Long): Observable<Int>

}

/*
 * Contract for the daily goal: syncing and fetching its data, recording experience earned under an
 * event hash, and reading or marking completion.
 */
package com.galteren.android.core.lib.domain.dailygoal

import io.reactivex.Completable
import io.reactivex.Observable

interface AccountDailyGoalUseCase {
    fun syncAccountDailyGoalData(): Completable
    fun fetchAccountDailyGoalIfNeeded(): Completable
    fun onExperienceEarned(eventHash: String, xpEarned: Int)
    fun isDailyGoalCompleted(): Observable<Boolean>
    fun dailyGoalCompleted(): Completable
}

/*
 * Tracks daily experience against the active account's daily goal. syncAccountDailyGoalData copies
 * the repository's earned-XP-today figure into the "accountEarnedXpToday" int preference, then
 * clears earned experience data. onExperienceEarned saves each award under today's date key.
 * isDailyGoalCompleted adds that preference to today's stored awards and compares the sum with
 * pointsPerDay.
 */
package com.galteren.android.core.lib.domain.dailygoal

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.core.lib.utils.toECFormatString

import io.reactivex.Completable
import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class AccountDailyGoalInteractor
@Inject constructor(
    private val accountPreferenceUseCase: AccountPreferenceUseCase,
    private val accountRepository: AccountRepository,
    private val goalRepository: GoalRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : AccountDailyGoalUseCase {


    override fun syncAccountDailyGoalData(): Completable {
        // A failed or empty goal fetch is ignored so the XP copy still runs;
        // clearEarnedExperienceData runs only after saveInt succeeds, since andThen stops at the
        // first error.
        return accountRepository
            .getActiveAccount()
            .flatMapCompletable { account ->
                goalRepository.getAccountDailyGoal(account.accountId, false)
                    .ignoreElements()
                    .onErrorComplete()
                    .andThen(
                        goalRepository.getAccountEarnedXpToday(account.accountId)
                            .flatMapCompletable {
                                accountPreferenceUseCase.saveInt("accountEarnedXpToday", it)
                                    .andThen(goalRepository.clearEarnedExperienceData())
                            }
                    )
            }
    }

    override fun fetchAccountDailyGoalIfNeeded(): Completable {
        // The fallback call with false is made whenever this lambda runs, but its stream is
        // subscribed only if the request with true fails.
        return accountRepository.getActiveAccount()
            .flatMapObservable { account ->
                goalRepository.getAccountDailyGoal(account.accountId, true)
                    .onErrorResumeNext(goalRepository.getAccountDailyGoal(account.accountId, false))
            }.ignoreElements()
    }

    // Fire-and-forget: the save is subscribed on the io scheduler, the Disposable is not kept and
    // the caller gets no result.
    override fun onExperienceEarned(eventHash: String, xpEarned: Int) {
        accountRepository.getActiveAccount()
            .flatMapCompletable { account ->
                goalRepository.saveAccountExperience(account.accountId, eventHash, xpEarned, dateTodayInMs())
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun dateTodayInMs(): Long {
        // The string holds only year, month and day in the default time zone, so every call on one
        // calendar day passes the same text to toDate.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return today.toDate("yyyy-MM-dd").time
    }

    override fun isDailyGoalCompleted(): Observable<Boolean> {
        return accountRepository
            .getActiveAccount()
            .flatMapObservable { account ->
                goalRepository.getAccountExperience(account.accountId, dateTodayInMs())
                    .flatMapObservable { experiences ->
                        goalRepository.getAccountDailyGoal(account.accountId, true)
                            .map { dailyGoal ->
                                val accountEarnedXpToday =
                                    accountPreferenceUseCase.getInt("accountEarnedXpToday", 0).blockingGet()
                                var totalCurrentEarnedXp = 0
                                experiences.forEach { xpEarned ->
                                    totalCurrentEarnedXp += xpEarned.xpEarned
                                }
                                // Example: preference 30 plus stored awards 20 and 15 gives 65,
                                // which meets a pointsPerDay of 50 and emits true.
                                val currentTotal = accountEarnedXpToday + totalCurrentEarnedXp
                                currentTotal >= dailyGoal.pointsPerDay
                            }
                    }
            }
    }

    override fun dailyGoalCompleted(): Completable {
        // The date string is built when this method is called, not when the Completable is
        // subscribed.
        val date = Date().toECFormatString()
        return goalRepository
            .dailyGoalCompleted(date)
    }
}

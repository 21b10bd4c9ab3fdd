/*
 * Implements the goal store by forwarding each call to one of two injected services: the bridge
 * service for goal lists and daily-goal setup, and the report card service for streaks, completion
 * and XP. Every method builds a fresh set of headers holding only the v1 Accept header and passes
 * it as the first argument. Only getGoals and getDailyGoalStreak pass results through
 * mapNetworkErrors, and only getGoals adds retries. Apart from the two services, the singleton
 * keeps no state between calls.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsGoalDataStore @Inject constructor(
        private val bridgeService: BridgeService,
        private val reportCardService: ReportCardService
) : CloudGoalDataStore {

    /**
     * With no argument, a caller still sends the interface's "en" default. retryOnError comes
     * after mapNetworkErrors, so the retry step sees mapped errors rather than raw ones.
     */
    override fun getGoals(siteLanguage: String): Observable<List<GoalResponse>> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // the remaining query parameters keep the service's defaults
        return bridgeService.getGoals(headers, siteLanguage = siteLanguage)
                .mapNetworkErrors()
                .retryOnError(3)
    }

    override fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()
        // Errors are mapped, but unlike getGoals there is no retry.
        return reportCardService.getDailyGoalStreak(headers, accountId).mapNetworkErrors()
    }

    override fun getDailyGoals(nativeLanguage: String): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // Returned straight from the service with no error mapping or retry, as are the results of
        // the remaining methods below.
        return bridgeService.getDailyGoals(headers, nativeLanguage)
    }

    override fun addDailyGoal(accountId: Long, dailyGoalId: Long): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        return bridgeService.addDailyGoal(headers, accountId, dailyGoalId)
    }

    override fun getAccountDailyGoal(accountId: Long): Observable<AccountDailyGoalResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // The literal true is passed as the service's third argument on every call.
        return bridgeService.getAccountDailyGoal(headers, accountId, true)
    }

    override fun dailyGoalCompleted(date: String): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // The device's default zone ID, such as "Europe/Berlin", is read anew on each call, so a
        // zone change on the device applies to the next request. The date string is passed on
        // unchanged.
        val timeZoneId = TimeZone.getDefault().id
        return reportCardService.dailyGoalComplete(headers, date, timeZoneId)
    }

    override fun getAccountXpEarnedToday(accountId: Long): Observable<Int> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        val timeZoneId = TimeZone.getDefault().id
        // Reads the zone the same per-call way as dailyGoalCompleted, so both requests carry the
        // device's current zone.
        return reportCardService.accountXpEarnedToday(headers, accountId, timeZoneId)
    }

}

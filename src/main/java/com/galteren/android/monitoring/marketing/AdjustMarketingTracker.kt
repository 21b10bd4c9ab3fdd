/*
 * Looks up the active account on the I/O scheduler, then builds an Adjust event from the marketing
 * type's token and attaches the account id before sending it.
 */
package com.galteren.android.monitoring.marketing

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galteren.android.core.lib.domain.executors.SchedulerProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository

/**
 * Sends marketing events to Adjust for the active account.
 */
class AdjustMarketingTracker(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Each call runs its own account lookup. If the lookup fails, the error is printed and no
     * event is sent for that call.
     */
    fun trackEvent(type: AdjustMarketingType) {
        accountRepository.getActiveAccount()
            .subscribeOn(schedulerProvider.ioScheduler())
            .subscribe({ account ->
                val event = AdjustEvent(type.token)
                // The numeric account id is sent as text under the callback key accountID.
                event.addCallbackParameter("accountID", account.accountId.toString())
                Adjust.trackEvent(event)
            }, Throwable::printStackTrace)
    }
}

/*
 * Declares an on-hold account stream, plus a query and an acknowledgment for the
 * restored-from-hold dialog.
 */
package com.galteren.android.player.module.domain.account

import io.reactivex.Observable

interface SubscriptionAccountUseCase {
    val isAccountOnHold: Observable<Boolean>
    fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean>
    fun seenAccountRecentlyRestoredFromHoldDialog()
}

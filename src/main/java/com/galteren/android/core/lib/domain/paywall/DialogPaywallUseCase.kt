package com.galteren.android.core.lib.domain.paywall

import io.reactivex.Completable
import io.reactivex.Observable

interface DialogPaywallUseCase {

    /**
     * @return Observable<Boolean> if true paywall was hit for a dialog in given course
     * false if paywall hit for the course but not for the dialog or no paywall hit
     */
    fun isPaywallHit(dialogId: Long, courseId: Long = 0L): Observable<Boolean>

    // Returns true if the paywall criteria are met for the dialog, not counting the monthly limit
    fun isPaywallHitEnabled(dialogId: Long, courseId: Long): Observable<Boolean>

    /**
     * Records a hit locally for the active account. No limit is checked here.
     */
    fun addToPaywallHit(dialogId: Long): Completable

    /**
     * Reports a hit for the active account through paywallRepository.addPaywallHitRemote.
     */
    fun addToPaywallHitRemote(dialogId: Long, paywallTypeId: Int): Completable

    /**
     * This completes even when individual loads fail.
     */
    fun updatePaywallData(): Completable
}

/*
 * Exposes the account's on-hold state and keeps a stored flag that decides whether to show a
 * recently-restored-from-hold dialog. isAccountOnHold raises the flag when the repository reports
 * a restore. seenAccountRecentlyRestoredFromHoldDialog is the only place here that lowers it.
 */
package com.galteren.android.player.module.domain.account

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GooglePlaySubscriptionAccountInteractor @Inject
constructor(private val videoSettingsUseCase: VideoSettingsUseCase,
            private val accountRepository: AccountRepository) : SubscriptionAccountUseCase {

    // Each on-hold value is paired with the restore check and re-emitted unchanged. The restore
    // answer only sets the flag as a side effect, and a false answer never clears it.
    override val isAccountOnHold: Observable<Boolean>
        get() = accountRepository.isAccountOnHold().flatMap { onHold ->
            accountRepository.isAccountRecentlyRestoredFromHold().map { recentlyRestored ->
                if (recentlyRestored) {
                    videoSettingsUseCase.setShowAccountRecentlyRestoredFromHoldDialog(true)
                }
                println("showDialog: " +
                        videoSettingsUseCase.showAccountRecentlyRestoredFromHoldDialog().blockingGet() +
                        ", recentlyRestored: " + recentlyRestored)
                onHold
            }
        }

    override fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean> =
        videoSettingsUseCase.showAccountRecentlyRestoredFromHoldDialog().toObservable()

    override fun seenAccountRecentlyRestoredFromHoldDialog() {
        videoSettingsUseCase.setShowAccountRecentlyRestoredFromHoldDialog(false)
    }

}

/*
 * Declares how to recover authorization or deactivate all active logins.
 */
package com.galteren.android.core.lib.domain.recovery

import io.reactivex.Completable

interface InvalidAuthorizationHandlingUseCase {
    fun recover(): Completable

    fun invalidateLogin(): Completable
}

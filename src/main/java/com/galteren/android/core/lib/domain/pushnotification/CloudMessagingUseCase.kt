/*
 * Declares two Completables: one registers a token with notification state, app version and
 * package name, and one unsubscribes.
 */
package com.galteren.android.core.lib.domain.pushnotification

import io.reactivex.Completable

interface CloudMessagingUseCase {
    fun register(freshToken: String, isNotificationEnabled: Boolean, appVersion: Int, packageName: String): Completable
    fun unSubscribe(): Completable
}

/*
 * Declares sending a cart experience event for an account and product; the call completes without
 * a value.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart

import io.reactivex.Completable

interface CloudCartDataStore {
    fun sendCartExperienceEvent(accountId: Long, productId: String): Completable
}

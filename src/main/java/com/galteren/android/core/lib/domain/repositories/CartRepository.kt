/*
 * Sends a cart experience event for one product id, signalling only completion or error.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable

interface CartRepository {
    fun sendCartExperienceEvent(productId: String): Completable
}

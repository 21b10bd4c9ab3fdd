/*
 * Adds a bounded, error-filtered retry to any Observable.
 */
package com.galteren.android.core.lib.exceptions.utils

import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.exceptions.network.ServerUnavailableException
import io.reactivex.Observable

/**
 * Resubscribes up to times more times after a mapped connection or server failure; any other
 * error, and the last failure, pass on.
 */
fun <T> Observable<T>.retryOnError(times: Int): Observable<T> = retry(times.toLong()) {
    // The predicate is checked for each failure. With times 2, two NoNetworkExceptions in a row
    // cause two resubscriptions and a third is delivered downstream, while an
    // IllegalStateException is delivered at once.
    it is NoNetworkException || it is ServerUnavailableException || it is InternalServerError
}

/*
 * For a given event identifier, emits whether tracking that event is allowed.
 */
package com.galteren.android.monitoring.config

import io.reactivex.Observable

interface TrackerConfig {
    fun allowEvent(identifier: String): Observable<Boolean>
}

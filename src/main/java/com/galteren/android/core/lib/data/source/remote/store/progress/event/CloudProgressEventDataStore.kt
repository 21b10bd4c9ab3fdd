/*
 * Remote upload of locally stored progress event entities in one batch, reporting only success or
 * error.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.event

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import io.reactivex.Completable

interface CloudProgressEventDataStore {
    fun postEvents(events: List<ProgressEventEntity>): Completable
}

/*
 * Remote read of dialog ids filtered by levels, progress and a filter string.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos

import io.reactivex.Observable

interface CloudMyVideosDataStore {
    fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>>
}

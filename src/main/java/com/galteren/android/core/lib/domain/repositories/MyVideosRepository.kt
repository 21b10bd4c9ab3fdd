/*
 * Declares a query that returns dialog ids filtered by levels, progress and a filter string.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Observable

interface MyVideosRepository {
    fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>>
}

/*
 * Fetches the ids of dialogs for the my-videos list from the remote store, narrowed by levels,
 * progress and filter.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyVideosDataRepository @Inject constructor(
        private val local: GalteRenDatabase,
        private val remote: CloudMyVideosDataStore
) : MyVideosRepository {

    override fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>> {
        // Any remote error becomes an empty list, so subscribers cannot tell a failure apart from
        // no matching dialogs.
        return remote.getMyVideosDialogIds(levels, progress, filter)
                .onErrorReturn { emptyList() }
    }
}

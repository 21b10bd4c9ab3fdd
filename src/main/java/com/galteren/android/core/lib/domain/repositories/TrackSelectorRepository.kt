/*
 * Declares reading and updating an account's selected track id, and listing the track options for
 * a partner.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface TrackSelectorRepository {
    fun getSelectedTrack(accountId: Long): Observable<Long>

    fun geTrackSelectorOptions(partnerId: Long): Observable<List<TrackEntity>>

    fun updateSelectedTrack(accountId: Long, trackId: Long): Completable
}

/*
 * Declares the remote track-selection calls: list a partner's track options, read an account's
 * selected track id, and update that selection.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector

import com.galteren.android.core.lib.data.source.remote.data.TrackResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudTrackSelectorDataStore {
  fun getTrackSelectorOptions(partnerId: Long): Observable<List<TrackResponse>>

  fun getSelectedTrack(accountId: Long): Observable<Long>

  fun updateSelectedTrack(accountId: Long, trackId: Long): Completable
}

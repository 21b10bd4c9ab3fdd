/*
 * Handles track selection through the bridge service, each call sending a fresh version-1 Accept
 * header. Listing options and updating the selection pass failures through mapNetworkErrors.
 * Reading the selection handles failures differently.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector

import android.content.Context
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.TrackResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class WsTrackSelectorDataStore @Inject constructor(
  val context: Context,
  private val bridgeService: BridgeService
) : CloudTrackSelectorDataStore {

  override fun getTrackSelectorOptions(partnerId: Long): Observable<List<TrackResponse>> =
    bridgeService.getTrackOptions(RequestHeaderBuilder().addAcceptV1().build(), partnerId)
      .mapNetworkErrors()

  /**
   * Any error, from the network or elsewhere, is replaced by an emission of 0L. Subscribers never
   * get an error here and cannot tell a failed read from an id of 0.
   */
  override fun getSelectedTrack(accountId: Long): Observable<Long> =
    bridgeService.getSelectedTrack(RequestHeaderBuilder().addAcceptV1().build(), accountId)
      .onErrorReturn { 0L }

  override fun updateSelectedTrack(accountId: Long, trackId : Long): Completable =
    bridgeService.postSelectedTrack(RequestHeaderBuilder().addAcceptV1().build(), accountId, trackId)
      .mapNetworkErrors()
}

/*
 * Room access to the track table: reads one partner's tracks and swaps the whole table via
 * refresh.
 */
package com.galteren.android.core.lib.data.source.local.dao.track

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class TrackDao : BaseDao<TrackEntity> {
  @Query("select * from track where partnerId = :partnerId")
  abstract fun getTracks(partnerId: Long): Single<List<TrackEntity>>

  @Query("delete from track")
  abstract fun deleteAll()

  /**
   * One transaction, so readers never see the emptied table; deleteAll drops every partner's rows
   * first.
   */
  @Transaction
  open fun refresh(tracks: List<TrackEntity>){
    deleteAll()
    insertAll(tracks)
  }
}

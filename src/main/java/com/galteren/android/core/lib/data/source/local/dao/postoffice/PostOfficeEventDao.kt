/*
 * Reads and deletes stored post office events for each account. Every method returns an RxJava
 * Single or Completable, so Room runs the query only when it is subscribed to.
 */
package com.galteren.android.core.lib.data.source.local.dao.postoffice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class PostOfficeEventDao : BaseDao<PostOfficeEventEntity> {

    /**
     * Runs the same query as getEvents, so both emit the same list of the account's events.
     */
    @Query("SELECT * FROM post_office_event poe WHERE poe.account_id = :accountId")
    abstract fun getAccountEventsEvents(accountId: Long): Single<List<PostOfficeEventEntity>>

    @Query("SELECT * FROM post_office_event poe WHERE poe.account_id = :accountId")
    abstract fun getEvents(accountId: Long): Single<List<PostOfficeEventEntity>>

    /**
     * Room matches the given entities to rows by primary key and deletes those rows, and entities
     * with no matching row are skipped.
     */
    @Delete
    abstract fun deleteEvents(events: List<PostOfficeEventEntity>): Completable

    @Query("DELETE FROM post_office_event WHERE account_id = :accountId")
    abstract fun deleteByAccountId(accountId: Long): Completable

}

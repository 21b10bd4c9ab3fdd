/*
 * Room DAO for the ContactInformation table. It lists one account's entries of a given
 * contactType, loads an entry by id, and deletes by id, all through RxJava types that run when
 * subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ContactInformationDao : BaseDao<ContactInformationEntity> {

    @Query("SELECT * FROM ContactInformation WHERE accountId = :accountId AND contactType = :contactType")
    abstract fun getContentInformation(accountId: Long, contactType: String): Single<List<ContactInformationEntity>>

    /**
     * The key also includes accountId, so several rows may share this id. Room's Single emits an
     * error when none match.
     */
    @Query("SELECT * FROM ContactInformation WHERE contactInformationId = :contactInformationId")
    abstract fun getContentInformationById(contactInformationId: Long): Single<ContactInformationEntity>

    /**
     * Removes every row with this id, whatever its accountId.
     */
    @Query("DELETE FROM ContactInformation WHERE contactInformationId = :contactInformationId")
    abstract fun delete(contactInformationId: Long): Completable
}

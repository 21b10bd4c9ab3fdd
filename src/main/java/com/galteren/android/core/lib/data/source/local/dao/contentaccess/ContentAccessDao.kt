/*
 * Room DAO that keeps one ContentAccess row per account, content id and content type. It offers a
 * blocking lookup and a Single lookup, plus an upsert that reuses the stored row's
 * contentAccessId.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class ContentAccessDao : BaseDao<ContentAccessEntity> {

    @Query(
        "Select * from ContentAccess where accountId=:accountId and contentId=:contentId and contentType=:contentType"
    )
    /**
     * Blocking read used by saveContentAccess; it returns null when no row matches.
     */
    abstract fun getContentAccess(accountId: Long, contentId: Long, contentType: Long): ContentAccessEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(contentAccessEntity: ContentAccessEntity): Long

    /**
     * Update matches on the primary key, so the entity must carry the stored row's id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(contentAccessEntity: ContentAccessEntity)

    @Query(
        "Select * from ContentAccess where accountId=:accountId and contentId=:contentId and contentType=:contentType"
    )
    /**
     * The Single emits an error instead of null when no row matches.
     */
    abstract fun getContentAccessAsync(accountId: Long, contentId: Long, contentType: Long): Single<ContentAccessEntity>

    /**
     * Read and write share one transaction, so no other write lands between lookup and insert.
     */
    @Transaction
    open fun saveContentAccess(contentAccessEntity: ContentAccessEntity): Long {
        val contentAccess = getContentAccess(
            contentAccessEntity.accountId,
            contentAccessEntity.contentId,
            contentAccessEntity.contentType
        )

        return if (contentAccess == null) {
            // Returns the new rowid; ABORT throws on a key conflict.
            insert(contentAccessEntity)
        } else {
            // The lookup is not by primary key, so copying the stored id makes update hit the
            // existing row. A different id would target another row or none.
            contentAccessEntity.contentAccessId = contentAccess.contentAccessId
            update(contentAccessEntity)
            contentAccessEntity.contentAccessId
        }
    }
}

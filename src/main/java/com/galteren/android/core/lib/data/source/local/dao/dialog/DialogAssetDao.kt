/*
 * Room DAO that looks up a dialog's asset row either by the owning dialogId or by the assetId
 * itself. Each query result comes in a Single, and BaseDao supplies the writes.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import io.reactivex.Single

@Dao
abstract class DialogAssetDao : BaseDao<DialogAssetEntity> {
    @Query("SELECT * FROM DialogAssetEntity WHERE dialogId = :id")
    abstract fun getByDialogId(id: Long): Single<DialogAssetEntity?>

    @Query("SELECT * FROM DialogAssetEntity WHERE assetId = :id")
    abstract fun getByAssetId(id: Long): Single<DialogAssetEntity?>
}

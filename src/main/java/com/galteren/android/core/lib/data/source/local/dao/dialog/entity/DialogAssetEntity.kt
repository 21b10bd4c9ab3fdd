/*
 * Room row for one dialog asset, keyed by assetId, recording its dialogId, description, URL and
 * asset type id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "dialogAsset", primaryKeys = ["assetId"])
class DialogAssetEntity(
    var assetId: Long = 0,
    var dialogId: Long = 0,
    var description: String = "",
    var assetUrl: String = "",
    var assetTypeId: Long = 0
)

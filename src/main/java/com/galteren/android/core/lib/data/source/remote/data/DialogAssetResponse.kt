/*
 * Reads a media asset of a dialog and stores it under that dialog.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.google.gson.annotations.SerializedName

data class DialogAssetResponse(
    @SerializedName("assetID") val assetId: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("assetURL") val assetUrl: String = "",
    @SerializedName("assetTypeID") val assetTypeId: Long = 0
)

/**
 * The dialog id comes from the caller because the asset JSON has none, so every asset of a dialog
 * gets the same id.
 */
fun DialogAssetResponse.toDialogAsset(dialogId: Long) = DialogAssetEntity(
    assetId = assetId,
    dialogId = dialogId,
    description = description,
    assetUrl = assetUrl,
    assetTypeId = assetTypeId
)

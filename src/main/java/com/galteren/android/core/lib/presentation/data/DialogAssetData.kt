/*
 * Represents one asset attached to a dialog, with a description, URL and type id, in a form that
 * can travel through a Parcel. toDialogAssetData builds it from a DialogAssetEntity. Being a data
 * class, it also gets equals, hashCode and copy over all five fields.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity

/**
 * Only the two ids have defaults, so callers must always supply description, assetUrl and
 * assetTypeId.
 */
data class DialogAssetData(
		var assetId: Long = 0,
		var dialogId: Long = 0,
		var description: String,
		var assetUrl: String,
		var assetTypeId: Long
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(assetId)
		out.writeLong(dialogId)
		out.writeString(description)
		out.writeString(assetUrl)
		// The type id is written after the two strings, and createFromParcel reads it last for the
		// same reason.
		out.writeLong(assetTypeId)
	}

	class Creator : Parcelable.Creator<DialogAssetData> {
		override fun createFromParcel(parcel: Parcel): DialogAssetData {
			return DialogAssetData(
					parcel.readLong(),
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readLong()
			)
		}

		override fun newArray(size: Int): Array<DialogAssetData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DialogAssetData> = Creator()
	}
}

/**
 * Arguments are positional, and swapping assetId and dialogId would still compile because both are
 * Long.
 */
fun DialogAssetEntity.toDialogAssetData() = DialogAssetData(assetId, dialogId, description, assetUrl, assetTypeId)

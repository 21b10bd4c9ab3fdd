/*
 * Holds a character's id, name and description so they can be passed through a Parcel, rebuilt by
 * CREATOR on the other side. toCharacterData copies the same three fields from a CharacterEntity.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity

class CharacterData(val characterId: Long = 0L,
		val name: String = "",
		val description: String = "") : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(characterId)
		out.writeString(name)
		out.writeString(description)
	}

	class Creator : Parcelable.Creator<CharacterData> {
		override fun createFromParcel(parcel: Parcel): CharacterData {
			// Kotlin evaluates named arguments in the order written, so the reads run id, name,
			// description, matching writeToParcel.
			return CharacterData(
					characterId = parcel.readLong(),
					name = parcel.readString()!!,
					description = parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CharacterData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CharacterData> = Creator()
	}

}

/**
 * Arguments are positional, so they must follow the constructor order.
 */
fun CharacterEntity.toCharacterData() = CharacterData(characterId, name, description)

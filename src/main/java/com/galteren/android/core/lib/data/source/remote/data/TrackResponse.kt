/*
 * Holds one track as read from JSON through Gson; absent keys leave zero or empty strings.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class TrackResponse(
	@SerializedName("trackId") var trackId: Long = 0L,
	@SerializedName("internalName") var internalName: String = "",
	@SerializedName("name") var name: String = "",
	@SerializedName("description") var description: String = "",
)

/*
 * Builds a track entity from a response, adding the partner id the response lacks.
 */
@file:JvmName("TrackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity

fun TrackResponse.toTrack(partnerId: Long) =
	TrackEntity(
		trackId,
		partnerId,
		internalName,
		name,
		description
	)

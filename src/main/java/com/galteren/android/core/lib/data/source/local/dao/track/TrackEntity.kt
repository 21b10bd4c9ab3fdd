/*
 * Plain holder of one track's ids and display texts, all defaulted.
 */
package com.galteren.android.core.lib.data.source.local.dao.track

class TrackEntity
(
  val trackId: Long = 0,
  val partnerId: Long = 0,
  val internalName: String = "",
  val name: String = "",
  val description: String = ""
)

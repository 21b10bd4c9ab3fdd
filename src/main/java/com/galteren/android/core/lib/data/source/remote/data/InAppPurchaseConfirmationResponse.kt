/*
 * Carries one purchase confirmation as parsed from JSON by Gson, before
 * toInAppPurchaseConfirmationEntity turns it into a local entity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay raw strings here and are parsed only during the entity conversion. Every
 * property has a default, so keys missing from the JSON keep it.
 */
data class InAppPurchaseConfirmationResponse(

  @field:SerializedName("productId")
  val productId: Long = 0,

  @field:SerializedName("roleTypeId")
  val roleTypeId: Long = 0,

  @field:SerializedName("purchaseDate")
  val purchaseDate: String = "",

  @field:SerializedName("expirationDate")
  val expirationDate: String = "",

  @field:SerializedName("active")
  val active: Boolean = false,

  @field:SerializedName("receipt")
  val receipt: String = "",

  @field:SerializedName("subscriptionCurrent")
  val subscriptionCurrent: Boolean = false

)

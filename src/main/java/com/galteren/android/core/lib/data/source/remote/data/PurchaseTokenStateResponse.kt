/*
 * Reads a purchase token's state; when the key is missing the state defaults to FAILED.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.google.gson.annotations.SerializedName

data class PurchaseTokenStateResponse(
    @SerializedName("purchaseTokenState") val purchaseTokenState: PurchaseTokenState = PurchaseTokenState.FAILED
)

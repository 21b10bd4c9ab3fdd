/*
 * Holds the recommended dialogs read from JSON, defaulting to an empty list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class RecommendedDialogResponse(
    @SerializedName("dialogs") val dialogs: List<DialogMacroResponse> = emptyList()
)

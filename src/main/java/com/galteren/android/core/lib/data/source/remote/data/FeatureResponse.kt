package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.google.gson.annotations.SerializedName

/**
 * One feature knob of the account: a key and its value as text.
 */
data class FeatureResponse(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String? = null,
    @SerializedName("featureId") val featureId: Long = 0,
    @SerializedName("jsonType") val jsonType: String = "",
    @SerializedName("featureVersionId") val featureVersionId: Long = 0,
    @SerializedName("description") val description: String = ""
)

/**
 * Knobs of the anonymous login are stored under its account id -1 like any other account's.
 */
@Suppress("UNUSED_PARAMETER")
fun FeatureResponse.toAccountFeatureEntity(isAnonymous: Boolean, accountId: Long) = AccountFeatureEntity(
    accountId = accountId,
    key = key,
    featureId = featureId,
    jsonType = jsonType,
    featureVersionId = featureVersionId,
    description = description,
    value = value ?: ""
)

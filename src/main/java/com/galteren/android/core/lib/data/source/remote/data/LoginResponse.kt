/*
 * Reads the answer of a login call and turns it into LoginEntity, the stored record of this login.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.google.gson.annotations.SerializedName

/**
 * Answer of every login call: the account, its feature knobs and the ids of this login. verifier
 * is what the OAuth access token is traded with.
 */
data class LoginResponse(
    @SerializedName("features") val features: List<FeatureResponse>? = null,
    @SerializedName("account") val account: AccountResponse? = null,
    @SerializedName("identityId") val identityId: String = "",
    @SerializedName("verifier") val verifier: String = "",
    @SerializedName("authenticationId") val authenticationId: String = "",
    @SerializedName("isNewRegistration") val isNewRegistration: Boolean = false,
    @SerializedName("partnerId") val partnerId: Int = 0
)

/**
 * loginType and authenticationType are not in the response, so the caller passes them and either
 * may be null. accountId and account are null when the response has no account, and the account
 * goes through toAccount. Features are not copied here.
 */
fun LoginResponse.toLogin(loginType: Int?, authenticationType: Int?) = LoginEntity(
    identityId = identityId,
    verifier = verifier,
    authenticationId = authenticationId,
    isNewRegistration = isNewRegistration,
    partnerId = partnerId,
    accountId = account?.accountId,
    authenticationType = authenticationType,
    loginType = loginType,
    account = account?.toAccount()
)

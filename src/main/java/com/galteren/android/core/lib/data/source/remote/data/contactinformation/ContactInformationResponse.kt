/*
 * Reads one of an account's contact entries from JSON, with absent fields taking empty or zero
 * defaults, and copies it into a stored row.
 */
package com.galteren.android.core.lib.data.source.remote.data.contactinformation

import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.utils.toDate
import com.google.gson.annotations.SerializedName

/**
 * A way to reach the account, such as a push notification token.
 */
data class ContactInformationResponse(
    @SerializedName("contactInformationId") val contactInformationId: Long = 0,
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("active") val active: Boolean = false,
    @SerializedName("contactType") val contactType: String = "",
    @SerializedName("contactValue") val contactValue: String = "",
    @SerializedName("dateCreated") val dateCreated: String = "",
    @SerializedName("dateModified") val dateModified: String = "",
    @SerializedName("packageName") val packageName: String = ""
)

/**
 * Both date strings go through toDate and are stored as the parsed value's time rather than as
 * text; unlike the nullable dates in the content access mapping, they are parsed even when left at
 * their empty default.
 */
fun ContactInformationResponse.toContactInformationEntity() = ContactInformationEntity(
    contactInformationId = contactInformationId,
    accountId = accountId,
    active = active,
    contactType = contactType,
    contactValue = contactValue,
    dateCreated = dateCreated.toDate().time,
    dateModified = dateModified.toDate().time,
    packageName = packageName
)

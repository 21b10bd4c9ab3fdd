/*
 * Reads one content item's access record from JSON and copies it into a stored row tagged with the
 * kind of content.
 */
package com.galteren.android.core.lib.data.source.remote.data.content

import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.utils.toDate
import com.google.gson.annotations.SerializedName

/**
 * Whether the account may open one content item and whether the paywall applies to it.
 */
data class ContentAccessResponse(
    @SerializedName("contentAccessId") val contentAccessId: Long = 0,
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("dateCreated") val dateCreated: String? = null,
    @SerializedName("dateExpires") val dateExpires: String? = null,
    @SerializedName("dateModified") val dateModified: String? = null,
    @SerializedName("contentId") val contentId: Long = 0,
    @SerializedName("hasAccess") val hasAccess: Boolean = false,
    @SerializedName("purchased") val purchased: Boolean = false,
    @SerializedName("subjectToPaywall") val subjectToPaywall: Boolean = false
)

/**
 * The caller passes the content type because the response has none, and it is stored by its id.
 * Each date is parsed with toDate only when present; a null date string stays null in the row
 * instead of being parsed.
 */
fun ContentAccessResponse.toContentAccessEntity(contentType: ContentType) = ContentAccessEntity(
    contentAccessId = contentAccessId,
    accountId = accountId,
    dateCreated = dateCreated?.toDate(),
    dateExpires = dateExpires?.toDate(),
    dateModified = dateModified?.toDate(),
    contentId = contentId,
    hasAccess = hasAccess,
    purchased = purchased,
    subjectToPaywall = subjectToPaywall,
    contentType = contentType.id
)

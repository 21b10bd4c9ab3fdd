/*
 * Copies a content facet received from the server field for field into AccountContentFacetEntity;
 * the JvmName fixes the Java class that holds this function.
 */
@file:JvmName("AccountContentFacetResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity

fun AccountContentFacetResponse.ContentFacetResponse.toAccountContentFacetEntity() = AccountContentFacetEntity(
    contentId = contentId,
    eventTime = eventTime,
    accountId = accountId,
    contentTypeId = contentTypeId,
    contentFacetId = contentFacetId
)

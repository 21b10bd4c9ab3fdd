/*
 * Room entity for one contact entry of an account, keyed by contactInformationId together with
 * accountId.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "ContactInformation",
    primaryKeys = ["contactInformationId", "accountId"]
)
/**
 * The SQL default on packageName gives rows written without that column an empty string.
 */
data class ContactInformationEntity(
    @ColumnInfo(name = "contactInformationId") val contactInformationId: Long,
    val accountId: Long,
    val active: Boolean,
    val contactType: String,
    val contactValue: String,
    val dateCreated: Long,
    val dateModified: Long,
    @ColumnInfo(name = "packageName", defaultValue = "") val packageName: String = ""
)

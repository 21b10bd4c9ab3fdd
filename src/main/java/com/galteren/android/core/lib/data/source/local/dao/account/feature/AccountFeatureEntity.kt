/*
 * Room row of one account's feature setting; accountId plus key is the primary key, so a key
 * occurs once per account.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature

import androidx.room.Entity

@Entity(tableName = "accountFeature", primaryKeys = ["accountId", "key"])
class AccountFeatureEntity(
    var accountId: Long = 0,
    var key: String = "",
    var featureId: Long = 0,
    var jsonType: String = "",
    var featureVersionId: Long = 0,
    var description: String = "",
    var value: String = ""
)

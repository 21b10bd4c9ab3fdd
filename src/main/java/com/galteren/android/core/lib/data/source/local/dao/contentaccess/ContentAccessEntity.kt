/*
 * Room row recording one account's access to one content item. It holds creation, expiry and
 * modification dates, any of which may be null, plus access, purchase and paywall flags and a
 * content type number. A contentAccessId of 0 lets SQLite assign the id.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "contentAccess")
class ContentAccessEntity(
    @PrimaryKey(autoGenerate = true) var contentAccessId: Long = 0,
    var accountId: Long = 0,
    var dateCreated: Date? = null,
    var dateExpires: Date? = null,
    var dateModified: Date? = null,
    var contentId: Long = 0,
    var hasAccess: Boolean = false,
    var purchased: Boolean = false,
    var subjectToPaywall: Boolean = false,
    var contentType: Long = 0
)

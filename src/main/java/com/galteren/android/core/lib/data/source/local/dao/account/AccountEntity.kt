/*
 * Maps one account to a Room row keyed by account_id; every property has a default, so a
 * no-argument constructor also exists.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Other columns take their property names; partnerToken alone is nullable, letting insertOrUpdate
 * tell a missing token from a stored one.
 */
@Entity
data class AccountEntity(
    @PrimaryKey @ColumnInfo(name = "account_id") var accountId: Long = 0L,
    var accountLinkCode: String = "",
    var timezone: String = "",
    var difficultyLevel: Int = 0,
    var nativeLanguage: String = "",
    var dateAdded: Date? = null,
    var transliteratedName: String = "",
    var siteLanguage: String = "",
    var partnerIds: String = "",
    var primaryPartnerId: Long = 0L,
    var useMobileRtc: Boolean = false,
    var name: String = "",
    var isTeacher: Boolean = false,
    var geolocatorCountry: String = "",
    var email: String = "",
    @ColumnInfo(name = "is_student") var isStudent: Boolean = false,
    @ColumnInfo(name = "login_id") var loginId: Long = 0L,
    var partnerAccountId: String = "",
    var partnerToken: String? = null,
    var trackId: Long = 0
)

package com.galteren.android.core.lib.data.source.local.dao.login

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity

@Entity(tableName = "LOGIN")
data class LoginEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0L,
    @ColumnInfo(name = "identity_id") var identityId: String = "",
    @ColumnInfo(name = "verifier") var verifier: String = "",
    @ColumnInfo(name = "authentication_id") var authenticationId: String = "",
    @ColumnInfo(name = "is_new_registration") var isNewRegistration: Boolean = false,
    @ColumnInfo(name = "partner_id") var partnerId: Int = 0,
    @ColumnInfo(name = "is_active") var isActive: Boolean = false,
    @ColumnInfo(name = "access_token") var accessToken: String = "",
    @ColumnInfo(name = "access_secret") var accessSecret: String = "",
    @ColumnInfo(name = "jwt") var jwt: String = "",
    @ColumnInfo(name = "account_id") var accountId: Long? = 0L,
    @ColumnInfo(name = "authentication_type") var authenticationType: Int? = null,
    @ColumnInfo(name = "login_type") var loginType: Int? = null,
    @ColumnInfo(name = "account", index = true)
    @Ignore
    var account: AccountEntity? = null
)

/*
 * Describes an account record as it arrives from a remote JSON source and turns it into the local
 * AccountEntity. Gson fills the data class by matching each SerializedName key. Because every
 * constructor parameter has a default, Kotlin adds a no-argument constructor, so a key missing
 * from the JSON keeps its default value. The toAccount extension then copies the fields across
 * into the stored form.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.utils.toDate
import com.google.gson.annotations.SerializedName

/**
 * Property names spell "ID" as "Id" while the JSON keys keep "ID". The list fields default to null
 * rather than empty, so callers must handle null.
 */
data class AccountResponse(
	@SerializedName("accountID") val accountId: Long = 0,
	@SerializedName("accountLinkCode") val accountLinkCode: String = "",
	@SerializedName("timezone") val timezone: String = "",
	@SerializedName("difficultyLevel") val difficultyLevel: Int = 0,
	@SerializedName("nativeLanguage") val nativeLanguage: String = "",
	@SerializedName("roleTypeIDs") val roleTypeIds: List<Long>? = null,
	@SerializedName("dateAdded") var dateAdded: String = "",
	@SerializedName("transliteratedName") val transliteratedName: String = "",
	@SerializedName("siteLanguage") val siteLanguage: String = "",
	@SerializedName("partnerIDs") val partnerIds: List<Long>? = null,
	@SerializedName("primaryPartnerID") val primaryPartnerId: Long = 0,
	@SerializedName("features") val features: List<FeatureResponse>? = null,
	@SerializedName("useMobileRtc") val useMobileRtc: Boolean = false,
	@SerializedName("name") val name: String = "",
	@SerializedName("studentClassIDs") val studentClassIds: List<Int>? = null,
	@SerializedName("isTeacher") val isTeacher: Boolean = false,
	@SerializedName("geolocatorCountry") val geolocatorCountry: String = "",
	@SerializedName("email") val email: String = "",
	@SerializedName("isStudent") val isStudent: Boolean = false,
	@SerializedName("partnerAccountID") val partnerAccountId: String = ""
)

/**
 * Copies each scalar field as it is and parses dateAdded with toDate. It leaves out roleTypeIds,
 * features and studentClassIds. It flattens partnerIds into one comma-joined string: [3, 7]
 * becomes "3,7", and null or an empty list becomes "".
 */
fun AccountResponse.toAccount() = AccountEntity(
	accountId = this.accountId,
	accountLinkCode = this.accountLinkCode,
	timezone = this.timezone,
	difficultyLevel = this.difficultyLevel,
	nativeLanguage = this.nativeLanguage,
	dateAdded = this.dateAdded.toDate(),
	transliteratedName = this.transliteratedName,
	siteLanguage = this.siteLanguage,
	primaryPartnerId = this.primaryPartnerId,
	useMobileRtc = this.useMobileRtc,
	name = this.name,
	isTeacher = this.isTeacher,
	geolocatorCountry = this.geolocatorCountry,
	email = this.email,
	isStudent = this.isStudent,
	partnerAccountId = this.partnerAccountId,
	partnerIds = if (this.partnerIds.isNullOrEmpty()) "" else this.partnerIds.joinToString(",")
)

/*
 * Reads a session's tutor from JSON, where every field but the account id may be absent, and
 * flattens the tutor and its profile into one stored row. The display name uses the translated
 * name, then the plain name, then an empty string, so a tutor with no translated name shows the
 * plain name. A missing profile leaves all profile columns empty. Offer types ["a", "b"] are
 * stored as "a,b", and null offer types as an empty string.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity
import com.google.gson.annotations.SerializedName

/**
 * The tutor of a session, with the fields asked for in TUTOR_FIELDS.
 */
data class TutorResponse(
    @SerializedName("accountID") val accountId: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("translatedName") val translatedName: String? = null,
    @SerializedName("skypeID") val skypeId: String? = null,
    @SerializedName("siteLanguage") val siteLanguage: String? = null,
    @SerializedName("nativeLanguage") val nativeLanguage: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("geolocatorCountry") val geolocatorCountry: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("profilePictureUrl") val profilePictureUrl: String? = null,
    @SerializedName("offerTypes") val offerTypes: List<String>? = null,
    @SerializedName("profile") val profile: TutorProfile? = null
) {
    /**
     * The profile holds text fields only; each becomes an empty column when it or the whole
     * profile is absent.
     */
    data class TutorProfile(
        @SerializedName("teachingStyle") val teachingStyle: String? = null,
        @SerializedName("majors") val majors: String? = null,
        @SerializedName("topics") val topics: String? = null,
        @SerializedName("favoriteReadings") val favoriteReadings: String? = null,
        @SerializedName("specialSkills") val specialSkills: String? = null,
        @SerializedName("nativeTutor") val nativeTutor: String? = null,
        @SerializedName("tutorLevel") val tutorLevel: String? = null
    )
}

/**
 * Missing texts are stored empty and offer types joined with commas.
 */
fun TutorResponse.toTutorAccountEntity() = TutorAccountEntity(
    accountId = accountId,
    displayName = translatedName ?: name ?: "",
    name = name ?: "",
    nickName = nickName ?: "",
    skypeId = skypeId ?: "",
    siteLanguage = siteLanguage ?: "",
    nativeLanguage = nativeLanguage ?: "",
    timezone = timezone ?: "",
    geolocatorCountry = geolocatorCountry ?: "",
    thumbnailUrl = thumbnailUrl ?: "",
    profilePictureUrl = profilePictureUrl ?: "",
    teachingStyle = profile?.teachingStyle ?: "",
    majors = profile?.majors ?: "",
    topics = profile?.topics ?: "",
    favoriteReadings = profile?.favoriteReadings ?: "",
    specialSkills = profile?.specialSkills ?: "",
    nativeTutor = profile?.nativeTutor ?: "",
    tutorLevel = profile?.tutorLevel ?: "",
    offerTypes = offerTypes.orEmpty().joinToString(",")
)

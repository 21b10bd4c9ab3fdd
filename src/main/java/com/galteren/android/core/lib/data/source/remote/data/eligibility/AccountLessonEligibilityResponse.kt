/*
 * Reads the account's eligibility for four session kinds from JSON and turns any one of them into
 * a stored row. Each kind sits under its own key in LessonEligibilities. Each kind defaults to a
 * response with isEligible false and all counts 0, so a missing key reads as not eligible.
 */
package com.galteren.android.core.lib.data.source.remote.data.eligibility

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType
import com.google.gson.annotations.SerializedName

/**
 * The account's eligibility for each kind of tutor session.
 */
data class AccountLessonEligibilityResponse(
    @SerializedName("lessonEligibility") val lessonEligibility: LessonEligibilities = LessonEligibilities()
) {
    /**
     * Keys absent from the JSON keep their default response instead of becoming null.
     */
    data class LessonEligibilities(
        @SerializedName("gl") val gl: LessonEligibilityResponse = LessonEligibilityResponse(),
        @SerializedName("ot") val ot: LessonEligibilityResponse = LessonEligibilityResponse(),
        @SerializedName("lt") val lt: LessonEligibilityResponse = LessonEligibilityResponse(),
        @SerializedName("lut") val lut: LessonEligibilityResponse = LessonEligibilityResponse()
    )
}

data class LessonEligibilityResponse(
    @SerializedName("isEligible") val isEligible: Boolean = false,
    @SerializedName("credits") val credits: Int = 0,
    @SerializedName("xtraCredits") val xtraCredits: Int = 0,
    @SerializedName("givenLimitLeft") val givenLimitLeft: Int = 0,
    @SerializedName("renewalLimitLeft") val renewalLimitLeft: Int = 0,
    @SerializedName("eligibilityReasons") val eligibilityReasons: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("thresholdExperiencePoints") val thresholdExperiencePoints: Int = 0,
    @SerializedName("requiredExperiencePoints") val requiredExperiencePoints: Int = 0,
    @SerializedName("dateLimitRefresh") val dateLimitRefresh: Long = 0,
    @SerializedName("dialogId") val dialogId: Long = 0
)

/**
 * The per-kind response does not say which account or session kind it belongs to, so the caller
 * passes both, and the session type is stored by its value. Null reasons or status become empty
 * strings; every other field is copied unchanged.
 */
fun LessonEligibilityResponse.toLessonEligibilityEntity(accountId: Long, sessionType: SessionType) =
    LessonEligibilityEntity(
        accountId = accountId,
        sessionType = sessionType.value,
        isEligible = isEligible,
        credits = credits,
        xtraCredits = xtraCredits,
        givenLimitLeft = givenLimitLeft,
        renewalLimitLeft = renewalLimitLeft,
        eligibilityReasons = eligibilityReasons ?: "",
        status = status ?: "",
        thresholdExperiencePoints = thresholdExperiencePoints,
        requiredExperiencePoints = requiredExperiencePoints,
        dateLimitRefresh = dateLimitRefresh,
        dialogId = dialogId
    )

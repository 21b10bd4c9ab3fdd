/*
 * Holds one tutoring session as Gson reads it from a remote JSON payload, with nested objects for
 * the tutor, lesson type, go-live dialog and account. Every date stays a raw string here, and
 * toTutorSessionEntity parses those strings into dates when the response is mapped for local
 * storage.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

data class TutorSessionResponse(
    @SerializedName("accountID") val accountID: Long,
    @SerializedName("autoCancelDateTime") val autoCancelDateTime: String?,
    @SerializedName("dateCancelled") val dateCancelled: String,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("dateLatestAllowedCancel") val dateLatestAllowedCancel: String,
    @SerializedName("dateLatestAllowedReschedule") val dateLatestAllowedReschedule: String,
    @SerializedName("isWebrtc") val isWebrtc: Boolean?,
    @SerializedName("lessonStartTime") val lessonStartTime: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("realTime") val realTime: Boolean,
    @SerializedName("schedule") val schedule: String,
    @SerializedName("sessionID") val sessionID: Long,
    @SerializedName("sessionType") val sessionType: String,
    @SerializedName("status") val status: String,
    @SerializedName("transitionReasonID") val transitionReasonID: Int?,
    @SerializedName("transitionReasonText") val transitionReasonText: String?,
    @SerializedName("tutorAccountID") val tutorAccountID: Long,
    @SerializedName("tutor") val tutorResponse: TutorResponse,
    @SerializedName("webrtcVendor") val webrtcVendor: String?,
    @SerializedName("dialogGoLive") val dialogGoLive: DialogGoLive?,
    @SerializedName("lessonType") val lessonType: LessonType,
    @SerializedName("account") val account: Account?,
)

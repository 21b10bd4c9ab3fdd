/*
 * Reads and creates tutor sessions through TutorService. Each method builds headers with
 * RequestHeaderBuilder: a v2 Accept header, plus no-cache on the two reads. The body comes from
 * RequestParamBuilder, where the companion's comma-joined field lists choose which session, tutor
 * and account fields the server returns. Both reads filter by
 * LessonStatus.getSessionStatusForDisplay(). All responses pass through mapNetworkErrors, and the
 * single-session methods keep element 0 of the returned list.
 */
package com.galteren.android.core.lib.data.source.remote.store.session

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toECFormatString

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class WsTutorSessionDataStore @Inject constructor(
        private val wsTutorService: TutorService
):CloudTutorSessionDataStore {

    companion object {

        /**
         * Comma-joined once, when the companion is initialised; for example, listOf("name",
         * "nickName") would become "name,nickName".
         */
        val TUTOR_FIELDS = listOf("name", "nickName", "skypeID",
            "translatedName", "siteLanguage", "nativeLanguage", "timezone", "geolocatorCountry", "profile",
            "thumbnailUrl", "profilePictureUrl", "introductionVideoUrl",
            "pronunciationVideoUrl", "offerTypes").joinToString(",")

        /**
         * Shared by getLatestLtSession and postSession, so both ask for the same session field
         * set.
         */
        val SESSION_LIST_PARSER_FIELDS = listOf("sessionID", "sessionType", "localSchedule",
            "schedule", "accountID", "skypeID", "status", "statusRemarks", "timeZone", "reportID", "dateCreated",
            "dateCancelled", "dialogGoLive", "tutor", "transitionReasonID", "dateLatestAllowedReschedule",
            "dateLatestAllowedCancel", "rating", "ratingReasons", "csr", "autoCancelDateTime",
            "phone", "account", "webrtcVendor", "realTime", "lessonStartTime", "isWebrtc", "lessonType").joinToString(",")

        /**
         * Account sub-fields, requested only by getAllSessions.
         */
        val ACCOUNT_FIELDS = listOf("accountID", "phone", "skypeID").joinToString(",")

        /**
         * Wider session field list used only by getAllSessions, adding fields such as callState,
         * ecPay, dialog, grade and score.
         */
        val SESSION_FIELDS_2 = listOf(
            "sessionID", "sessionType", "localSchedule",
            "schedule", "dateLatestAllowedReschedule", "dateLatestAllowedCancel", "accountID",
            "phone", "skypeID", "callState", "reportID", "tutor",
            "leadID", "status", "statusRemarks", "timezone", "ecPay", "partnerSessionID", "reportID", "partnerID",
            "sessionCostXP", "dateCompleted", "dateCreated", "dateCancelled", "rating",
            "sessionRating", "transitionReasonID", "transitionReasonText", "staffStudentContacts", "csr",
            "autoCancelDateTime", "dialogGoLive", "realTime", "isWebrtc", "webrtcVendor", "lessonStartTime", "lessonType", "dialog",
            "grade", "score").joinToString(",")
    }

    /**
     * Requests a single LT session (page size 1) with no-cache headers and sort key 3. The
     * server's ordering for that key decides which session comes back, and map keeps element 0.
     */
    override fun getLatestLtSession(): Observable<TutorSessionResponse> {
        val requestHeader = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV2()
                .build()

        val requestBody = RequestParamBuilder()
                .setSessionType(SessionType.LT.value)
                .setTutorFields(TUTOR_FIELDS)
                .setFields(SESSION_LIST_PARSER_FIELDS)
                .setSortBy(3)
                .setPageSize(1)
                .setStatus(LessonStatus.getSessionStatusForDisplay())
                .build()

        return wsTutorService.getSessions(requestHeader, requestBody).mapNetworkErrors().map { it[0] }
    }

    /**
     * Lists sessions of every SessionType, filtered to display statuses and sorted by key 1. For
     * example, the defaults page 0 and pageSize 5 ask for the first five matching sessions.
     */
    override fun getAllSessions(page: Int, pageSize: Int): Observable<List<TutorSessionResponse>> {

        val requestHeader = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV2()
                .build()

        val requestBody = RequestParamBuilder()
                .setSessionType(SessionType.values().joinToString(","))
                .setAccountFields(ACCOUNT_FIELDS)
                .setTutorFields(TUTOR_FIELDS)
                .setFields(SESSION_FIELDS_2)
                .setStatus(LessonStatus.getSessionStatusForDisplay())
                .setPage(page)
                .setPageSize(pageSize)
                .setSortBy(1)
                .build()

        return wsTutorService.getSessions(requestHeader, requestBody).mapNetworkErrors()
    }

    /**
     * Creates a session. Account ID, session type and field list are always set. Each nullable
     * argument is set only when it is non-null, so a null value leaves that parameter out of the
     * request entirely.
     */
    override fun postSession(accountId: Long, sessionType: SessionType, schedule: Date?,
                                        rtcVendor: String?, skypeId: String?, phoneNumber: String?,
                                        dialogId: Long?, sessionId: Long?,
                                        tutorAccountId: Long?, isSubstitution: Boolean?): Observable<TutorSessionResponse> {

        val requestHeader = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        val requestBody = RequestParamBuilder().apply{
            setAccountId(accountId)
            setSessionType(sessionType.value)
            setFields(SESSION_LIST_PARSER_FIELDS)
            //optional params
            schedule?.let{setSchedule(it.toECFormatString())}
            rtcVendor?.let{setRtcVendor(it)}
            skypeId?.let{ setSkypeId(it)}
            phoneNumber?.let{ setPhoneNumber(it)}
            dialogId?.let{ setDialogId(it)}
            // sessionId is converted to a string first, while dialogId and tutorAccountId are
            // passed as Long.
            sessionId?.let{ setSessionId(it.toString())}
            tutorAccountId?.let{setTutorAccountId(it)}
            isSubstitution?.let{setIsSubstitution(it)}
        }
        .build()

        // The service answers with a list, and map keeps element 0 as the result.
        return wsTutorService.postSession(requestHeader, requestBody)
                .mapNetworkErrors()
                .map { it[0] }
    }
}

/*
 * Turns a session response into the local TutorSessionEntity by copying identifiers and status and
 * parsing date strings with toDate. The JvmName gives Java callers the class name
 * TutorSessionResponseKt.
 */
@file:JvmName("TutorSessionResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.utils.toDate

import java.text.ParseException

@Throws(ParseException::class)
fun TutorSessionResponse.toTutorSessionEntity(): TutorSessionEntity {
    // schedule is stored as epoch milliseconds. A missing vendor becomes "" and a missing
    // isWebrtc becomes false.
    return TutorSessionEntity(
        sessionId = sessionID,
        sessionType = sessionType,
        schedule = schedule.toDate().time,
        dateLatestAllowedReschedule = dateLatestAllowedReschedule.toDate(),
        dateLatestAllowedCancel = dateLatestAllowedCancel.toDate(),
        dateCreated = dateCreated.toDate(),
        autoCancelDateTime = autoCancelDateTime?.toDate(),
        lessonStartTime = lessonStartTime?.toDate(),
        accountId = accountID,
        phone = phone,
        status = status,
        duration = lessonType.duration,
        realtime = realTime,
        webrtcVendor = webrtcVendor ?: "",
        isWebrtc = isWebrtc ?: false,
        tutorAccountId = tutorAccountID,
        transitionReasonId = transitionReasonID,
        transitionReasonText = transitionReasonText,
        dialogId = dialogGoLive?.dialog?.dialogId
    )
}

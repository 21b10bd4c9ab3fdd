/*
 * Stores one tutoring session row, with its type, schedule, status, reschedule, cancel and
 * creation dates, account and tutor ids, and several optional fields.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "tutorSession", primaryKeys = ["sessionId"])
class TutorSessionEntity(
    var sessionId: Long = 0,
    var sessionType: String = "",
    var schedule: Long = 0,
    var dateLatestAllowedReschedule: Date,
    var dateLatestAllowedCancel: Date,
    var accountId: Long = 0,
    var phone: String? = null,
    var status: String = "",
    var dateCreated: Date,
    var autoCancelDateTime: Date? = null,
    var duration: Int = 0,
    var realtime: Boolean = false,
    var webrtcVendor: String = "",
    var isWebrtc: Boolean = false,
    var lessonStartTime: Date? = null,
    var tutorAccountId: Long = 0,
    var transitionReasonId: Int? = null,
    var transitionReasonText: String? = null,
    var dialogId: Long? = null,
    var csrAccountId: Long? = null
)

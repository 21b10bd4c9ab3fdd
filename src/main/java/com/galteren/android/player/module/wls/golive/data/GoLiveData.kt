package com.galteren.android.player.module.wls.golive.data

import android.os.Parcelable
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.player.module.domain.golive.GoLiveMode
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * metadata about go live screen
 */
@Parcelize
data class GoLiveData (
    var mode: GoLiveMode = GoLiveMode.BASIC_USER_NO_FL_SCHEDULED,
    var reason: GoLiveReason = GoLiveReason.BOOK_LESSON,
    var sessionType: SessionType = SessionType.LT,
    var status: LessonStatus = LessonStatus.UNSCHEDULED,
    var schedule: Date? = null,
    var tutorName: String = "",
    var tutorSkypeName: String = "",
    var videoTitle: String = "",
    var demoPictureUrL: String = "",
    var isPayingUser: Boolean = false,
    var videoFromCourse: Boolean = false,
    var requiredXpPoint: Int = 0,
    var isWebRtcOrZoom: Boolean = false,
    var isSameDialog: Boolean = false
): Parcelable

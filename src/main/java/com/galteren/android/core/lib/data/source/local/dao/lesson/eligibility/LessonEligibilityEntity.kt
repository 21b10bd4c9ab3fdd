/*
 * Room row holding one account's lesson eligibility for one session type. It carries the
 * eligibility flag, credit counts, remaining limits, reasons, status, experience thresholds, a
 * limit refresh time and a dialog id.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room generate a key on insert. saveLessonEligibility relies on this
 * when no row exists yet.
 */
@Entity
class LessonEligibilityEntity(
        @PrimaryKey(autoGenerate = true)
        var lessonEligibilityId: Long = 0L,
        var accountId: Long = 0L,
        var sessionType: String = "",
        var isEligible: Boolean = false,
        var credits: Int = 0,
        var xtraCredits: Int = 0,
        var givenLimitLeft: Int = 0,
        var renewalLimitLeft: Int = 0,
        var eligibilityReasons: String = "",
        var status: String = "",
        var thresholdExperiencePoints: Int = 0,
        var requiredExperiencePoints: Int = 0,
        var dateLimitRefresh: Long = 0L,
        var dialogId: Long = 0L
) {

    /**
     * The text leaves out lessonEligibilityId, renewalLimitLeft, thresholdExperiencePoints and
     * dateLimitRefresh.
     */
    override fun toString(): String {
        return "accountId: $accountId, " +
                "sessionType: $sessionType, " +
                "isEligible: $isEligible, " +
                "credits: $credits, " +
                "xtraCredits: $xtraCredits, " +
                "givenLimitLeft: $givenLimitLeft, " +
                "eligibilityReasons: $eligibilityReasons, " +
                "status: $status, " +
                "requiredExperiencePoints: $requiredExperiencePoints, " +
                "dialogId: $dialogId"
    }
}

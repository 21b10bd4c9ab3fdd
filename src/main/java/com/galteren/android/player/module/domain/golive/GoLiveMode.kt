package com.galteren.android.player.module.domain.golive

/**
 * Each value is one answer from getGoLiveMode, so these states are mutually exclusive. They are
 * grouped by account tier (basic, paid, premium) and then by lesson state.
 */
enum class GoLiveMode {
    BASIC_USER_NO_FL_SCHEDULED,         // user hasn't taken a free lesson, no scheduled free lesson
    BASIC_USER_FL_SCHEDULED,            // user hasn't taken a free lesson, with a scheduled free lesson
    BASIC_USER_FL_COMPLETE,             // user has taken a free lesson
    BASIC_USER_SCHEDULED,               // Basic user with a scheduled (paid) lesson
    PAID_USER_NO_LT_SCHEDULED,          // User has taken trial lesson or go live lesson and no scheduled lessons.
    PAID_USER_SCHEDULED,                // User’s got an upcoming scheduled lesson
    PAID_USER_OT_SCHEDULED,             // User has O.T. lessons remaining and queued/upcoming O.T. lesson
    PAID_USER_VL_SCHEDULED,             // User has Video Lessons remaining and a queued/upcoming Video Lesson
    PAID_USER_GL_LIMIT,                 // Multiple GL+ Lessons in a day, limiting the user on how many they can take
    PAID_USER_GL_COMPLETED,             // user has taken a Go Live Lesson
    PAID_USER_LT_COMPLETED,             // user has taken a trial Lesson
    PREMIUM_NOT_ENOUGH_XP,              // Premium User can't take lesson, not enough XP
    PREMIUM_OR_BETTER                   // Premium or better user with enough XP
}

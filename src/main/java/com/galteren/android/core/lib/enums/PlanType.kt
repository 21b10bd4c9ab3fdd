/*
 * Subscription plans, each pairing a numeric id with a plan name. Ids are sparse and not in
 * declaration order, so only the id identifies a plan.
 */
package com.galteren.android.core.lib.enums

import kotlin.jvm.JvmStatic

enum class PlanType(val id: Int, val planName: String) {
    BASIC(0, "Basic"),
    ACADEMIC_PREMIUM(1, "AcademicPremium"),
    PREMIUM(2, "Premium"),
    PLATINUM(3, "Platinum"),
    ONE_PER_DAY(4, "1/day"),
    TWO_PER_DAY(6, "2/day"),
    COURSE_ONLY(17, "course only"),
    VIDEO_LEARNING(32, "SelfStudy"),
    PREMIUM_LIVE(33, "PremiumNative"),
    ONE_PER_DAY_NATIVE_MIXED(34, "1/DayNative"),
    ONE_PER_DAY_NATIVE_ONLY(37, "1/DayNativeOnly"),
    PREMIUM_LIMITED(41, "PremiumLimited"),
    PREMIUM_LIMITED_PLUS(48, "PremiumLimitedPlus"),
    THREE_PER_WEEK(49, "3/Week"),
    /**
     * Id 44 comes after 49 and before 64, and 46 follows 64; lookups go by id, so declaration
     * order carries no meaning.
     */
    TWO_PER_WEEK_NT(44, "2/WeekNT"),
    THREE_PER_WEEK_NT(64, "3/WeekNT"),
    FIVE_PER_WEEK_NT(46, "5/WeekNT"),
    SEVEN_PER_WEEK_NT(67, "7/WeekNT"),
    FOURTEEN_PER_WEEK(79, "14/Week");

    companion object {

        /**
         * Returns the first plan whose id matches, or null for an unlisted id such as 5.
         */
        @JvmStatic
        fun parse(planId: Int): PlanType? = values().firstOrNull { it.id == planId }
    }
}

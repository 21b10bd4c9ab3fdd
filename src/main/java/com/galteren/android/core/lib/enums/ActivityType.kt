/*
 * Maps numeric activity ids to activity kinds, with UNKNOWN (-1) as the fallback for any id not
 * listed. Ids are not in declaration order and have gaps (30, 31 and 33 to 36 are absent), so
 * ordinal cannot stand in for id, and parseLong scans values() instead. The dialog list feeds both
 * the list itself and the comma-joined id string, so the two always agree.
 */
package com.galteren.android.core.lib.enums

enum class ActivityType(val id: Long) {
    CLIPLIST_NAMED_WATCH(1),
    CLIPLIST_NAMED_LEARN(2),
    CLIPLIST_NAMED_SPEAK(3),
    CLIPLIST_PRONUNCIATION_WATCH(4),
    CLIPLIST_PRONUNCIATION_SPEAK(5),
    CLIPLIST_VOCABULARY_WATCH(6),
    CLIPLIST_VOCABULARY_LEARN(7),
    CLIPLIST_VOCABULARY_SPEAK(8),
    DIALOG_WATCH(9),
    DIALOG_WATCH_COMPREHENSION_QUESTION(40),
    DIALOG_LEARN(10),
    DIALOG_SPEAK(11),
    DIALOG_DISCUSSION(55),

    SIMPLE_PRONUNCIATION_ANIMATION(12),
    SIMPLE_PRONUNCIATION_PROGRESS(13),
    SIMPLE_VIDEO(14),
    WORDQUIZ_DIALOG(15),
    DIALOG_PLAYLIST(16),
    WORDQUIZ_COURSE(17),
    COMPOSITE(18),
    SITE_ACTION_REGISTRATION(19),
    CLIPLIST_DYNAMIC_VOCABULARY(20),
    ASSESSMENT_VOCABULARY(21),
    ASSESSMENT_DIAGNOSTIC(22),
    READING(23),
    TEST(24),
    WORDQUIZ(25),
    BONUS_CUSTOMER_SERVICE(26),
    BONUS_PROMOTION_2000(27),
    BONUS_PROMOTION_6000(28),
    BONUS_PROMOTION_10000(29),
    CURATED_QUIZ(37),
    GO_LIVE(32),
    UNKNOWN(-1);

    companion object {
        /**
         * Joins the dialog ids in list order, giving "9,40,10,11,55".
         */
        fun getDialogActivityTypesValueCsv(): String {
            return supportedDialogActivityTypes().joinToString(",") { it.id.toString() }
        }

        fun supportedDialogActivityTypes(): List<ActivityType> {
            return listOf(
                    DIALOG_WATCH,
                    DIALOG_WATCH_COMPREHENSION_QUESTION,
                    DIALOG_LEARN,
                    DIALOG_SPEAK,
                    DIALOG_DISCUSSION
            )
        }

        /**
         * Linear scan in which the first matching constant wins; an id with no constant, such as
         * 30, yields UNKNOWN.
         */
        fun parseLong(id: Long): ActivityType {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * Watch covers both plain watch (9) and comprehension-question watch (40), while the learn
         * and speak checks below each match a single id.
         */
        fun isWatch(id: Long): Boolean{
            return id == DIALOG_WATCH.id || id == DIALOG_WATCH_COMPREHENSION_QUESTION.id
        }
        fun isLearn(id: Long): Boolean{
            return id == DIALOG_LEARN.id
        }
        fun isSpeak(id: Long): Boolean{
            return id == DIALOG_SPEAK.id
        }
    }
}

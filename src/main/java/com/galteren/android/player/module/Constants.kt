/*
 * Integer request and result codes plus string bundle keys shared across the player module; every
 * result code is a distinct value, so a receiver can tell which outcome arrived.
 */
package com.galteren.android.player.module

object Constants {

    const val REQUEST_CODE = 1
    const val MORE_VIDEOS_RESULT_CODE = 1006
    const val UPGRADE_RESULT_CODE = 1008
    const val SCHEDULE_LESSON_RESULT_CODE = 1005
    const val SEE_LESSON_DETAILS = 1009
    const val JUMP_TO_LINE_RESULT_CODE = 1000
    const val NEXT_ACTIVITY_RESULT_CODE = 1001
    const val EXIT_ACTIVITY_RESULT_CODE = 1004
    const val MORE_VIDEOS_FROM_COURSE_RESULT_CODE = 1007
    const val CONTINUE_WATCHING_RESULT_CODE = 2001
    const val OPEN_SENTENCES = 1010
    /**
     * Keys for an id and a string value placed in a Bundle.
     */
    const val BUNDLE_KEY_ID = "keyId"
    const val BUNDLE_KEY_STRING = "keyString"
}

/*
 * Speech-recognizer engines keyed by integer value.
 */
package com.galteren.android.core.lib.enums

/**
 * Type of SR engine.
 */
enum class RecognizerType(var value: Int) {

    SPHINX(0),
    KALDI(1),
    KDDI(2);

    companion object {

        /**
         * Unmatched values default to SPHINX instead of null, so 5 yields SPHINX just as 0 does.
         */
        fun fromInt(recognizer: Int): RecognizerType {
            values().forEach {
                if (it.value == recognizer) {
                    return it
                }
            }
            return SPHINX
        }
    }
}

/*
 * Session type codes, each holding a value equal to its constant name.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SessionType (var value : String) {
    LT("LT"),
    GL("GL"),
    LUT("LUT"),
    OT("OT");

    companion object {


        /**
         * Exact, case-sensitive comparison against each value; "lt" or an empty string throws
         * ApplicationException instead of returning null.
         */
        fun parse(str: String): SessionType {
            return when {
                str == LT.value -> LT
                str == GL.value -> GL
                str == LUT.value -> LUT
                str == OT.value -> OT
                else -> throw ApplicationException(Error("$str no equivalent SessionType"))
            }
        }

        /**
         * Every constant in declaration order: LT, GL, LUT, OT.
         */
        fun all(): List<SessionType> {
            return values().toList()
        }
    }
}

/**
 * The values the service knows the types by, in list order.
 */
fun List<SessionType>.rawValues(): List<String> = map { it.value }

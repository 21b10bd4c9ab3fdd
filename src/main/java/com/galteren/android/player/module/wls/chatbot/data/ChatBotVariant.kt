/*
 * Identifies which chatbot variant an activity uses, keyed by an integer id.
 */
package com.galteren.android.player.module.wls.chatbot.data

import kotlin.jvm.JvmStatic

enum class ChatBotVariant(val variantId: Int) {

    REGULAR(0),
    CUSTOM(2);

    companion object {
        @JvmStatic
        fun parse(planId: Int): ChatBotVariant {
            // An id with no match falls back to REGULAR, so parse(1) returns REGULAR.
            return values().firstOrNull { it.variantId == planId } ?: REGULAR
        }
    }
}

/*
 * A NATIVENESS entry holding a syllables-per-second rate; it compares by identity.
 */
package com.galteren.android.player.module.domain.chatbot

class NativenessItem(val syllablePerSecond: Double) : ChatItem(ChatType.NATIVENESS)

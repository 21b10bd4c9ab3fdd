/*
 * An INTRO entry. Its equality compares only the name.
 */
package com.galteren.android.player.module.domain.chatbot

data class IntroChatItem(val name: String) : ChatItem(ChatType.INTRO)

/*
 * Chat entry of the RECORDING_WARNING type, identified only by an integer warning code.
 */
package com.galteren.android.player.module.domain.chatbot

data class WarningChatItem(val warningCode: Int) :
    ChatItem(ChatItem.ChatType.RECORDING_WARNING)

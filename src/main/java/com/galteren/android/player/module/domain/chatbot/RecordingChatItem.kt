/*
 * A USER_RECORDING entry whose equality compares both transcript and audioUrl.
 */
package com.galteren.android.player.module.domain.chatbot

data class RecordingChatItem(val transcript: String, val audioUrl: String) : ChatItem(ChatType.USER_RECORDING)

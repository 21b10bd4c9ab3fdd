/*
 * Chat entry of the VIDEO_PLAYER type that carries the url to play.
 */
package com.galteren.android.player.module.domain.chatbot

data class VideoPlayerItem(val url: String) :
    ChatItem(ChatItem.ChatType.VIDEO_PLAYER)

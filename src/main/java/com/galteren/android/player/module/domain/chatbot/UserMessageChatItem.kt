/*
 * A USER_MESSAGE entry carrying no payload; instances compare by identity.
 */
package com.galteren.android.player.module.domain.chatbot

class UserMessageChatItem : ChatItem(ChatType.USER_MESSAGE)

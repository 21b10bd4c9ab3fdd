/*
 * A chat entry of type TALK_MORE_ANSWER that carries no data.
 */
package com.galteren.android.player.module.domain.chatbot

class BotTalkMoreAnswerChatItem : ChatItem(ChatType.TALK_MORE_ANSWER)

/*
 * Base class for chat list entries. Each subclass fixes its ChatType through the constructor, so
 * consumers can switch on type.
 */
package com.galteren.android.player.module.domain.chatbot

open class ChatItem(val type: ChatType) {

  enum class ChatType {
    INTRO, LETS_CHAT, BOT_TYPING, USER_TYPING, QUESTIONS, USER_RECORDING, USER_MESSAGE, GOOD_JOB, TALK_MORE_ANSWER,
    WORD_RESULT, NATIVENESS, TRANSCRIPT_HISTORY, NEXT_ACTION, RECORDING_WARNING, MIMI_CELEBRATION, VIDEO_PLAYER
  }

}

package com.galteren.android.player.module.domain.chatbot

/**
 * Equality and hashCode follow the list and allowSelection, so they change as allowSelection is
 * edited.
 */
data class QuestionChatItem(var allowSelection: Boolean,
                            val chatQuestions: List<ChatQuestionData>) : ChatItem(ChatType.QUESTIONS)

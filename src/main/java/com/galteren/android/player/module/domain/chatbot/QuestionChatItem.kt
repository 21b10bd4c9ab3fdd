package com.galteren.android.player.module.domain.chatbot

/**
 * Equality and hashCode follow the mutable list and allowSelection, so they change as either is
 * edited.
 */
data class QuestionChatItem(var allowSelection: Boolean,
                            val chatQuestions: MutableList<ChatQuestionData>) : ChatItem(ChatType.QUESTIONS)

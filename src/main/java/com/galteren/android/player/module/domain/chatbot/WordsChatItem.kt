/*
 * Chat entry of the WORD_RESULT type holding the list of per-word speech feedback.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData

data class WordsChatItem(val words: List<SpeechFeedbackData.Word>) :
    ChatItem(ChatItem.ChatType.WORD_RESULT)

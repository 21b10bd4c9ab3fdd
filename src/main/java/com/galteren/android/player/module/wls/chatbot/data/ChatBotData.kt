/*
 * Bundles everything a chatbot activity needs: its questions, saved per-question progress, the
 * chosen variant and the video URL.
 */
package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.presentation.data.TestQuestionData

data class ChatBotData(
    val activityId: Long,
    val questions: List<TestQuestionData>,
    val chatBotQuestionProgressDataList: List<ChatBotQuestionProgressData>,
    val variant: ChatBotVariant,
    val videoUrl: String
)

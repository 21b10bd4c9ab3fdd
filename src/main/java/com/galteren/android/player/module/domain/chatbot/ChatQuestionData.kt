/*
 * Pairs a question with a mutable preselect flag; equality includes that flag.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.presentation.data.TestQuestionData

data class ChatQuestionData(var preselect: Boolean, val question: TestQuestionData)

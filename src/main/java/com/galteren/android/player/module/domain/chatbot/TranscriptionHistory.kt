/*
 * Wraps a TranscriptionResult as a TRANSCRIPT_HISTORY entry. It is not a data class, so it
 * compares by identity.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult

class TranscriptionHistory(val result: TranscriptionResult) : ChatItem(ChatType.TRANSCRIPT_HISTORY)

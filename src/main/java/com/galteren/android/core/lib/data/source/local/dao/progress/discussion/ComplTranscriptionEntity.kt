/*
 * Pairs one TranscriptionEntity with its word list, where each word carries its own phonemes.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplTranscriptionEntity {

    var transcriptionEntity: TranscriptionEntity? = null

    var words: List<ComplTranscriptionWordEntity> = emptyList()
}

/*
 * Holds one TranscriptionWordEntity and its TranscriptionWordPhonemeEntity list, the deepest level
 * of the transcription tree.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplTranscriptionWordEntity {

    var transcriptionWordEntity: TranscriptionWordEntity? = null

    var phonemes: List<TranscriptionWordPhonemeEntity> = emptyList()
}

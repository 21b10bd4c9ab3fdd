/*
 * Room result holder: a transcription row and its words, matched on transcriptionId, with each
 * word loaded together with its phonemes.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplTranscriptionEntity {

    @Embedded
    var transcriptionEntity: TranscriptionEntity? = null

    @Relation(entity = TranscriptionWordEntity::class, parentColumn = "transcriptionId", entityColumn = "transcriptionId")
    var words: List<ComplTranscriptionWordEntity> = emptyList()
}

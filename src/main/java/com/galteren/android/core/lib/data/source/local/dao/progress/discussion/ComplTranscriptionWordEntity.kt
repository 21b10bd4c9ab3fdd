/*
 * Room result holder: one transcribed word and all phoneme rows sharing its transcriptionWordId.
 * The list stays empty when there are no matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplTranscriptionWordEntity {

    @Embedded
    var transcriptionWordEntity: TranscriptionWordEntity? = null

    @Relation(entity = TranscriptionWordPhonemeEntity::class, parentColumn = "transcriptionWordId", entityColumn = "transcriptionWordId")
    var phonemes: List<TranscriptionWordPhonemeEntity> = emptyList()
}

/*
 * Room result holder: a fluency feedback row with all sub-score rows sharing its
 * fluencyFeedbackId. The list stays empty when none match.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplFluencyFeedbackEntity {

    @Embedded
    var fluencyFeedbackEntity: FluencyFeedbackEntity? = null

    @Relation(entity = FluencySubScoreEntity::class, parentColumn = "fluencyFeedbackId", entityColumn = "fluencyFeedbackId")
    var fluencySubScores: List<FluencySubScoreEntity> = emptyList()
}

/*
 * Groups one FluencyFeedbackEntity with FluencySubScoreEntity rows, which refer back through
 * fluencyFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplFluencyFeedbackEntity {

    var fluencyFeedbackEntity: FluencyFeedbackEntity? = null

    var fluencySubScores: List<FluencySubScoreEntity> = emptyList()
}

/*
 * A plain holder, not a Room entity, that pairs an activity test with its questions; the test
 * defaults to null and the questions to an empty list.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

class ComplActivityTestEntity {

    var activityTestEntity: ActivityTestEntity? = null

    var testQuestions: List<ComplTestQuestionEntity> = emptyList()
}

/*
 * Score outcomes the result presenter maps to a view message.
 */
package com.galteren.android.quiz.module.cq.cqresult.data

enum class ResultMessage {
    CHECK_YOUR_ERRORS,
    ALMOST_THERE,
    GREAT_JOB
}

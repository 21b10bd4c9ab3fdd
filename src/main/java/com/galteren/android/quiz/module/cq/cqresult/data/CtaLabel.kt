/*
 * Call-to-action choices the result presenter picks from the quiz score.
 */
package com.galteren.android.quiz.module.cq.cqresult.data

enum class CtaLabel {
    TRY_AGAIN, CONTINUE
}

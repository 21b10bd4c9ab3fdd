/*
 * The two call-to-action outcomes that SummaryCtaInteractor.getCta chooses between.
 */
package com.galteren.android.player.module.domain.summary

enum class SummaryCta {
    NEXT,
    CONTINUE
}

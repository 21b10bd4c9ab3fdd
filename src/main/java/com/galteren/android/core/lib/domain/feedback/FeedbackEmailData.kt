package com.galteren.android.core.lib.domain.feedback

/**
 * What a feedback email is addressed with.
 */
data class FeedbackEmailData(val accountId: Long, val siteLanguage: String)

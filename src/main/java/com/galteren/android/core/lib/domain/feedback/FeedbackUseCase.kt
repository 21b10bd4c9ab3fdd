/*
 * Declares how to decide when to show the rating prompt and how to store the user's response
 * through persisted flags.
 */
package com.galteren.android.core.lib.domain.feedback

import io.reactivex.Observable

interface FeedbackUseCase {
    fun askForRatingAndFeedback(refreshData: Boolean = false): Observable<Boolean>
    fun getFeedbackEmailRequirements(): Observable<FeedbackEmailData>
    fun flagAsGivenRateOrFeedback(given: Boolean)
    fun givenRateOrFeedback(): Boolean
    fun resetFeedbackSettings()
    fun setAsNewUser(newUser: Boolean)
}

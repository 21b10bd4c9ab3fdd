package com.galteren.android.core.lib.presentation.view.feedback

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object InAppRatingLauncher {
    /**
     * The listener gets true only if both the request and the launch succeed. Success does not
     * mean the user actually left a review.
     */
    fun showInAppRatingDialog(activity: Activity, listener: ((Boolean) -> Unit)? = null) {

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = requestTask.result

                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; report whether it completed successfully.
                    listener?.invoke(flow.isSuccessful)

                    println(flow.exception)
                }
            } else {
                // There was some problem, continue regardless of the result.
                print(requestTask.exception)
                // A failed request is reported as false.
                listener?.invoke(false)
            }
        }
    }
}

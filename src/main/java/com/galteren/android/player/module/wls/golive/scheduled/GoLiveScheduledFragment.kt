/*
 * Displays a scheduled or already-taken lesson from a GoLiveData passed through newInstance
 * arguments. setup reads the data once and treats the reason VIEW_LESSON_REPORT or REPORT_COMING
 * as report mode. It then fills the tutor, title and date views and switches the message and
 * button text to match the mode. The CTA button returns SCHEDULE_LESSON_RESULT_CODE in report
 * mode, or SEE_LESSON_DETAILS otherwise, and then finishes the activity. The title and Skype rows
 * are shown or hidden based on a blank title, isSameDialog and isWebRtcOrZoom.
 */
package com.galteren.android.player.module.wls.golive.scheduled

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.galteren.android.core.lib.utils.toDayGmtFormatString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveScheduledFragmentBinding
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveScheduledFragment : BaseFragment(R.layout.go_live_scheduled_fragment) {

    private val binding by FragmentViewBindingDelegate(
        GoLiveScheduledFragmentBinding::class.java,
        this
    )

    /**
     * A missing argument falls back to GoLiveData(), so the screen still renders with default
     * values.
     */
    private val goLiveData: GoLiveData
        get() = arguments?.getParcelable(EXTRA_DATA) ?: GoLiveData()

    override fun getScreenName(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // goLiveData re-reads the arguments on each access. Reading it once here means every field
        // comes from one instance.
        with(goLiveData) {
            val updateDialog = isSameDialog
            val isVideoTitlePlaceHolder = videoTitle.isBlank()
            val hasDemoVideoFromCourse = videoFromCourse
            val tutorName = tutorName
            val skypeName = tutorSkypeName
            val videoTitle = videoTitle
            val status = reason
            val mode = mode
            // schedule is nullable, so a missing schedule leaves the date text empty.
            val eventDate = schedule?.toDayGmtFormatString()

            // Example: REPORT_COMING shows label_took_lesson and label_continue, and a click
            // returns SCHEDULE_LESSON_RESULT_CODE.
            val isReport =
                status == GoLiveReason.VIEW_LESSON_REPORT || status == GoLiveReason.REPORT_COMING

            with(binding) {
                tvGoLiveScheduledTutorName.text = tutorName
                tvGoLiveScheduledTutorSkypeName.text = skypeName
                tvGoLiveScheduledVideoTitle.text = videoTitle
                // The choose-different-topic text is made visible only in report mode. Otherwise
                // its visibility stays as the layout sets it.
                if (isReport) {
                    tvGoLiveScheduledChooseDiffTopic.isVisible = true
                    tvGoLiveScheduledMessage.text = getString(R.string.label_took_lesson)
                    btnGoLiveScheduledCta.text = getString(R.string.label_continue)
                } else {
                    tvGoLiveScheduledMessage.text = getString(R.string.label_has_lesson_scheduled)
                }
                tvGoLiveScheduledDate.text = eventDate
                // A blank title hides both title rows.
                if (isVideoTitlePlaceHolder) {
                    tvGoLiveScheduledVideoTitleLabel.isVisible = false
                    tvGoLiveScheduledVideoTitle.isVisible = false
                }
                // This check runs after the blank-title check, so isSameDialog wins. A blank title
                // with isSameDialog true still shows an empty title row.
                if (updateDialog) {
                    tvGoLiveScheduledVideoTitleLabel.isVisible = true
                    tvGoLiveScheduledVideoTitle.isVisible = true
                }
                // The listener uses isReport as computed when setup ran, not a later argument
                // value.
                btnGoLiveScheduledCta.setOnClickListener {
                    if (isReport) {
                        activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
                        activity?.finish()
                    } else {
                        activity?.setResult(Constants.SEE_LESSON_DETAILS)
                        activity?.finish()
                    }
                }
                // When isWebRtcOrZoom is true, both the Skype name label and its value are hidden.
                if (isWebRtcOrZoom) {
                    tvGoLiveScheduledTutorSkypeNameLabel.isVisible = false
                    tvGoLiveScheduledTutorSkypeName.isVisible = false
                }
            }
        }
    }

    override fun onActivityFinishing() {
    }

    companion object {

        private const val EXTRA_DATA = "data"

        /**
         * The data is stored in arguments so it survives fragment recreation.
         */
        fun newInstance(data: GoLiveData): GoLiveScheduledFragment =
            GoLiveScheduledFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, data)
                }
            }
    }
}

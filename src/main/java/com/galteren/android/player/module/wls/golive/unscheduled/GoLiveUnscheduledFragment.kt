/*
 * Shows a go-live info screen built from the GoLiveData in the fragment arguments and sends the
 * user's choice back to the host activity as a result code. newInstance stores the data,
 * getGoLiveData reads it back once the view exists, and setup fills the views and wires the
 * buttons. Each button sets a result code on the activity and then finishes it.
 */
package com.galteren.android.player.module.wls.golive.unscheduled

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveUnscheduledFragmentBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveUnscheduledFragment : BaseFragment(R.layout.go_live_unscheduled_fragment) {

    private val binding by FragmentViewBindingDelegate(GoLiveUnscheduledFragmentBinding::class.java, this)

    override fun getScreenName(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityFinishing() {
    }

    /**
     * Only two modes change the texts; any other mode, or the default GoLiveData, keeps whatever
     * the layout declares. The thumbnail and both click listeners are set up in every mode.
     */
    private fun setup() = binding.apply {
        val data = getGoLiveData()

        when (data.mode) {
            GoLiveMode.PAID_USER_NO_LT_SCHEDULED -> {
                tvGoLiveEarnPoints.text = getString(R.string.label_try_level_test_lesson)
            }
            GoLiveMode.PREMIUM_OR_BETTER -> {
                tvGoLiveEarnPoints.text = getString(R.string.label_go_live_on_video)
                tvGoLiveUnsheduledMessage.text = getString(R.string.label_go_live_details)
                // INVISIBLE rather than GONE keeps the link's space in the layout, so the views
                // around it do not shift.
                tvGoLiveUnsheduledAddtlLink.visibility = View.INVISIBLE
            }
            else -> {}
        }

        ivGoLiveDialogThumbnail.loadUrl(data.demoPictureUrL)
        btnGoLiveReachedLimitContinue.setOnClickListener {
            // setResult has to run before finish so that the caller receives this code rather than
            // the default one.
            activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
            activity?.finish()
        }

        tvGoLiveUnsheduledAddtlLink.setOnClickListener {
            // One link sends one of two result codes, chosen by videoFromCourse, and then finishes
            // the activity in both cases.
            when {
                data.videoFromCourse -> activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                else -> activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
            }

            activity?.finish()
        }
    }

    private fun getGoLiveData(): GoLiveData {
        // When the arguments are missing or hold nothing under EXTRA_DATA, a default GoLiveData is
        // used, so setup never gets null.
        val data = arguments?.getParcelable<GoLiveData>(EXTRA_DATA)
        return data ?: GoLiveData()
    }

    companion object {
        private const val TAG = "GoLiveUnscheduledFragment"
        private const val EXTRA_DATA = "data"

        /**
         * Passing the data through arguments, not a field, lets Android restore it when it
         * recreates the fragment.
         */
        fun newInstance(data: GoLiveData): GoLiveUnscheduledFragment {
            val fragment = GoLiveUnscheduledFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}

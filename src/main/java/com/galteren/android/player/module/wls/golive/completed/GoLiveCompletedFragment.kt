/*
 * Shows a completion screen filled from a GoLiveData that newInstance stores in the fragment
 * arguments and that onViewCreated reads back through getGoLiveData. In the paid-user level-test
 * completed mode, the header, message and button text switch to an upgrade offer. The thumbnail
 * loads the data's demo picture URL in every mode. The button sets the host activity's result to
 * the upgrade code and then finishes that activity.
 */
package com.galteren.android.player.module.wls.golive.completed

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveCompletedFragmentBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveCompletedFragment: BaseFragment(R.layout.go_live_completed_fragment) {

    private val binding by FragmentViewBindingDelegate(GoLiveCompletedFragmentBinding::class.java, this)

    override fun getScreenName(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() = with(binding) {
        with(getGoLiveData()) {
            // Only PAID_USER_LT_COMPLETED changes the texts; every other mode keeps the strings
            // defined in the layout.
            if (mode == GoLiveMode.PAID_USER_LT_COMPLETED) {
                tvGoLiveCompletedHeader.text = getString(R.string.label_completed_level_test)
                tvGoLiveCompletedMessage.text = getString(R.string.label_upgrade_account)
                btnGoLiveCompletedScheduleLesson.text =  getString(R.string.offer_page_upgrade)
            }
            ivGoLiveCompletedDialogThumbnail.loadUrl(demoPictureUrL)
        }

        btnGoLiveCompletedScheduleLesson.setOnClickListener {
            // Result code read by the hosting activity's caller
            activity?.setResult(Constants.UPGRADE_RESULT_CODE)
            activity?.finish()
        }
    }

    private fun getGoLiveData(): GoLiveData {
        // Without arguments or a parcel under this key, a default GoLiveData is used, whose mode
        // is BASIC_USER_NO_FL_SCHEDULED, so the upgrade texts are not applied.
        return arguments?.getParcelable<GoLiveData>(EXTRA_DATA) ?: GoLiveData()
    }

    override fun onActivityFinishing() {}

    companion object {
        private const val EXTRA_DATA = "data"

        fun newInstance(data: GoLiveData): GoLiveCompletedFragment {
            val fragment = GoLiveCompletedFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DATA, data)
            // Keeping the data in arguments lets it be read again under the same key after the
            // fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a reached-limit screen built from a GoLiveData and an isVnpt flag, both passed as
 * arguments through newInstance. When the view is created, setup clears the container and inflates
 * one of two layouts into it. The non-VNPT layout loads a thumbnail from the data and renders the
 * required-XP message as HTML. Its continue button returns MORE_VIDEOS_RESULT_CODE to the hosting
 * activity and finishes it. Arguments are re-read on every property access, and missing values
 * fall back to false and a default GoLiveData.
 */
package com.galteren.android.player.module.wls.golive.reachedlimit

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveReachedLimitContainerFragmentBinding
import com.galteren.android.player.module.databinding.GoLiveReachedLimitFragmentBinding
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveReachedLimitFragment : BaseFragment(R.layout.go_live_reached_limit_container_fragment) {

    private val binding by FragmentViewBindingDelegate(
        GoLiveReachedLimitContainerFragmentBinding::class.java,
        this
    )

    /**
     * If the arguments or the key are absent this returns false, so the non-VNPT layout is shown.
     */
    private val isVnpt: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_VNPT) ?: false

    /**
     * A missing argument falls back to GoLiveData(), so setup runs with default values instead of
     * failing on null.
     */
    private val goLiveData: GoLiveData
        get() = arguments?.getParcelable(EXTRA_DATA) ?: GoLiveData()

    override fun getScreenName(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // Read the data once, because the getter re-reads the arguments on each access.
        val data = goLiveData
        // Clearing the container first leaves only one content view if setup runs again on a
        // recreated view.
        binding.flGoLiveReachedLimitContainer.removeAllViews()
        if (isVnpt) {
            // The view is inflated without a parent and attached by addView. context!! throws if
            // the fragment is not attached.
            val vnptView = LayoutInflater.from(context!!)
                .inflate(R.layout.go_live_reached_limit_vnpt_fragment, null)
            binding.flGoLiveReachedLimitContainer.addView(vnptView)
        } else {
            val contentView = LayoutInflater.from(context!!)
                .inflate(R.layout.go_live_reached_limit_fragment, null)
            // requiredXpPoint is formatted into the string resource, and the result is then parsed
            // as HTML.
            val earnMsg =
                getString(R.string.label_you_must_earn_points, data.requiredXpPoint)
            binding.flGoLiveReachedLimitContainer.addView(contentView)
            with(GoLiveReachedLimitFragmentBinding.bind(contentView)) {
                ivGoLiveDialogThumbnail.loadUrl(data.demoPictureUrL)
                tvGoLiveEarnPoints.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(earnMsg, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(earnMsg)
                    }
                btnGoLiveReachedLimitContinue.setOnClickListener {
                    // The result is set before finish so the calling activity receives
                    // MORE_VIDEOS_RESULT_CODE.
                    activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                    activity?.finish()
                }

            }
        }
    }


    override fun onActivityFinishing() {
    }

    companion object {

        private const val EXTRA_DATA = "data"
        private const val EXTRA_IS_VNPT = "isVnpt"


        private const val TAG = "GoLiveReachedLimitFragment"
        /**
         * Both values are stored in arguments so they survive fragment recreation. isVnpt defaults
         * to false.
         */
        fun newInstance(data: GoLiveData, isVnpt: Boolean = false): GoLiveReachedLimitFragment =
            GoLiveReachedLimitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, data)
                    putBoolean(EXTRA_IS_VNPT, isVnpt)
                }
            }
    }
}

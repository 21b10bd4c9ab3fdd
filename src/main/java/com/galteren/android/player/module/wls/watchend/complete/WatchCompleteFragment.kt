/*
 * Shows the end-of-watch screen and closes its host activity with a next-activity result, either
 * on a continue-button click or 2000 ms after the presenter asks for auto-advance. On view
 * creation the fragment injects its presenter, wires the button and reads the WatchEndParam from
 * its arguments. It then gives the presenter the param and itself as view before starting it; with
 * no param the presenter is never started. After that the presenter drives the screen through
 * setPoints, showEarnedPoints and autoAdvanceToNextActivity.
 */
package com.galteren.android.player.module.wls.watchend.complete

import android.os.Bundle
import android.os.Handler

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchCompleteFragmentBinding
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

/**
 * [WatchCompleteFragment] contains the view shown when the watch video is finished.
 *  It closes the activity on user click, or automatically after 2 sec.
 *
 */
class WatchCompleteFragment : BaseFragment(R.layout.watch_complete_fragment), WatchCompleteContract.View {
    @Inject
    lateinit var presenter: WatchCompleteContract.ActionListener
    private val binding: WatchCompleteFragmentBinding by FragmentViewBindingDelegate(WatchCompleteFragmentBinding::class.java, this)

    override fun getScreenName(): String {
        return ""
    }

    /**
     * Created lazily on the first auto-advance; the no-argument Handler binds to the looper of the
     * thread that first touches it.
     */
    private val autoAdvanceHandler: Handler by lazy {
        Handler()
    }

    private val autoAdvanceRunnable: Runnable by lazy {
        Runnable {
            close()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        setup()
        presenter.apply {
            // A missing argument returns from onViewCreated here, leaving the presenter with no
            // view and never started.
            val screenParam = this@WatchCompleteFragment.getParam() ?: return
            setParam(screenParam)
            setView(this@WatchCompleteFragment)
            // start the presenter
            start()
        }
    }

    override fun onDestroyView() {
        // The presenter's pending lookups end with the view they report to; onViewCreated
        // starts them again.
        presenter.destroy()
        super.onDestroyView()
    }

    private fun setup() {
        binding.btnWeContinue.run {
            visibility = android.view.View.INVISIBLE
            setOnClickListener {
                close()
            }
        }
    }


    override fun setPoints(points: Int) {
        binding.xpvWmExperience.points = points
    }

    override fun showEarnedPoints(show: Boolean) {
        binding.xpvWmExperience.showPoints = show
    }

    override fun close() {
        // The result is set before finish so the caller receives NEXT_ACTIVITY_RESULT_CODE; both
        // calls are skipped when the fragment is detached.
        activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
        activity?.finish()
    }

    override fun autoAdvanceToNextActivity() {
        // The runnable closes the screen after 2000 ms; each call posts it again, and each posted
        // run finishes the activity.
        autoAdvanceHandler.postDelayed(autoAdvanceRunnable, 2000)
    }



    override fun onActivityFinishing() {
        // not implemented
    }

    private fun getParam(): WatchEndParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    companion object {
        val TAG = "WatchCompleteFragment"
        private const val EXTRA_PARAM = "param"

        /**
         * Stores the param in the arguments bundle, where getParam reads it back in onViewCreated.
         */
        fun newInstance(param: WatchEndParam): WatchCompleteFragment {
            val args = Bundle()
            val fragment = WatchCompleteFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }
}

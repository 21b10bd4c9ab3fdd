/*
 * Shows how many lines the user watched out of the total and lets them continue watching or skip.
 * The choice is reported as a result code on the hosting activity, which is then finished.
 * newInstance parcels a WatchEndParam into the arguments. onViewCreated injects the presenter,
 * wires the buttons, registers itself as the view and passes the param, and the presenter's start
 * then calls back into showResult.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchIncompleteFragmentBinding
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WatchIncompleteFragment : BaseFragment(R.layout.watch_incomplete_fragment), WatchIncompleteContract.View {

    @Inject lateinit var presenter: WatchIncompleteContract.ActionListener

    private val binding: WatchIncompleteFragmentBinding by FragmentViewBindingDelegate(WatchIncompleteFragmentBinding::class.java, this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        setup()
        presenter.setView(this)
        // With no param in the arguments, start is skipped, so no result text is ever set.
        val param = getParam() ?: return
        presenter.param = param
        presenter.start()
    }

    private fun setup() {
        binding.tvWinSkip.setOnClickListener {
            close()
        }
        binding.btnWinContinue.setOnClickListener {
            continueWatching()
        }
    }

    override fun showResult(score: Int, totalScore: Int) {
        // The string resource is formatted with score and total, then parsed as HTML into styled
        // text.
        val sourceString = context!!.getString(R.string.label_you_have_watched_n_lines, score, totalScore)
        val spanned: Spanned
        // The fromHtml overload that takes a flag exists only from API 24; older devices use the
        // single-argument form.
        spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(sourceString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(sourceString)
        }

        binding.tvWinResult.text = spanned
    }

    override fun continueWatching() {
        activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
        activity?.finish()
    }

    override fun close() {
        activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
        activity?.finish()
    }

    private fun getParam(): WatchEndParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onActivityFinishing() {

    }

    companion object {
        val TAG = "WatchIncompleteFragment"

        private const val EXTRA_PARAM = "param"

        fun newInstance(param: WatchEndParam): WatchIncompleteFragment {
            val bundle = Bundle()
            val fragment = WatchIncompleteFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}

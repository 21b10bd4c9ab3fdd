/*
 * Hosts the end-of-watch screen that offers a comprehension quiz or another viewing. It turns the
 * user's choice into a result code on the hosting activity and then finishes that activity.
 * newInstance parcels a WatchEndParam into the arguments, and onViewCreated injects the presenter
 * and hands it the param. The quiz runs as a separate activity, and its result code is forwarded
 * as this activity's result.
 */
package com.galteren.android.player.module.wls.watchend.cq

import android.content.Intent
import android.os.Bundle

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchWithCqFragmentBinding
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WatchWithCqFragment : BaseFragment(R.layout.watch_with_cq_fragment), WatchWithCqContract.View {

    @Inject lateinit var presenter: WatchWithCqContract.ActionListener

    private val binding: WatchWithCqFragmentBinding by FragmentViewBindingDelegate(WatchWithCqFragmentBinding::class.java, this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before setView, because setView goes through the lateinit presenter
        // field.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        // If the arguments hold no param, the presenter gets a view but start is never called, and
        // the quiz parameter falls back to zero ids and an empty title.
        val param = getParam() ?: return
        presenter.param = param
        presenter.start()
    }

    private fun setup() {
        binding.btnWcqReady.setOnClickListener {
            goToCq()
        }
        binding.btnWcqWatchAgain.setOnClickListener {
            watchAgain()
        }
    }

    override fun goToCq() {
        val param = presenter.comprehensionQuizParam
        // The quiz activity's outcome comes back through onActivityResult below.
        startActivityForResult(ComprehensionQuizParentActivity.createIntent(context, param), 1001)
    }

    override fun watchAgain() {
        activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
        activity?.finish()
    }

    override fun close() {
        activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any request code is handled this way; a result code
        // other than the two listed leaves this screen open.
        when(resultCode) {
            Constants.NEXT_ACTIVITY_RESULT_CODE -> {
                close()
            }
            Constants.CONTINUE_WATCHING_RESULT_CODE -> {
                watchAgain()
            }
        }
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
        val TAG = "WatchWithCqFragment"

        private const val EXTRA_PARAM = "param"

        fun newInstance(param: WatchEndParam): WatchWithCqFragment {
            val bundle = Bundle()
            val fragment = WatchWithCqFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows the screen that follows a watch activity. It reads a WatchEndParam from its launching
 * intent, hands it to the injected presenter, and then starts the presenter. The presenter decides
 * which fragment goes into the single container by calling one of the View show methods. The
 * activity always closes through setResult plus finish. The result code it returns depends on the
 * presenter's completion flag, or is the upgrade code when upgrade plans are requested.
 */
package com.galteren.android.player.module.wls.watchend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchEndActivityBinding
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.root.injection.base.activity.BaseActivity

import javax.inject.Inject

class WatchEndActivity : BaseActivity(), WatchEndContract.View {

    override fun getScreenName() = "Watch end screen"

    override fun subscribeToAccessChanges(): Boolean = true

    private val binding: WatchEndActivityBinding by ActivityViewBindingDelegate(WatchEndActivityBinding::class.java)

    @Inject
    lateinit var presenter: WatchEndContract.ActionListener

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without the extra, the method returns before setView and start, so the presenter never
        // drives this screen and the container stays empty.
        presenter.param = param ?: return
        presenter.setView(this)
        presenter.start()
    }

    override fun onActivityFinishing() {}

    override fun setTitle(title: String) {
        binding.toolbarWe.title = title
        setCustomToolbar(binding.toolbarWe, true)
    }

    override fun showCompleteScreen() {
        // Each show method reads the param from the intent again and does nothing if it is
        // missing. All of them put their fragment into the same fl_we_container.
        val param = param ?: return
        replaceBaseFragment(WatchCompleteFragment.newInstance(param), R.id.fl_we_container, WatchCompleteFragment.TAG)
    }

    override fun showIncompleteScreen() {
        val param = param ?: return
        replaceBaseFragment(WatchIncompleteFragment.newInstance(param), R.id.fl_we_container, WatchIncompleteFragment.TAG)
    }

    override fun showWatchWithCq() {
        val param = param ?: return
        replaceBaseFragment(WatchWithCqFragment.newInstance(param), R.id.fl_we_container, WatchWithCqFragment.TAG)
    }

    override fun showCqResult() {
        // Unlike the other screens, the quiz result's param comes from the presenter, not from the
        // intent.
        val param = presenter.buildCqResultParam()
        replaceBaseFragment(ComprehensionQuizResultFragment.newInstance(param), R.id.fl_we_container, ComprehensionQuizResultFragment.TAG)
    }

    override fun showUpgradePlans() {
        // Result code telling the caller to open the upgrade plans
        setResult(Constants.UPGRADE_RESULT_CODE)
        finish()
    }

    /**
     * System back and the toolbar home button both go through back(), so they leave with the same
     * result code.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            back()
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * Also reached from onActivityResult, so a child's exit request and a user's back press report
     * identically.
     */
    private fun back() {
        // Result code depends on whether the watch activity was completed
        val code = if (presenter.isComplete) Constants.EXIT_ACTIVITY_RESULT_CODE else Constants.CONTINUE_WATCHING_RESULT_CODE
        setResult(code)
        finish()
    }

    /**
     * Read from the intent on each access. It is null when the extra was never put.
     */
    private val param: WatchEndParam?
        get() = intent.getParcelableExtra(EXTRA_PARAM)

    companion object {
        private const val EXTRA_PARAM = "watchEndParam"

        // Stores the param under the same key that the param getter reads back.
        @JvmStatic
        fun createIntent(context: Context?, param: WatchEndParam): Intent =
                Intent(context, WatchEndActivity::class.java).putExtra(EXTRA_PARAM, param)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("watchEndActivity resultCode: $resultCode")
        // Only the exit code from a launched activity is acted on, and any other code is just
        // logged. The exit code closes this screen too, with the code chosen by isComplete.
        if (resultCode == Constants.EXIT_ACTIVITY_RESULT_CODE) {
            back()
        }
    }


}

/*
 * Hosts the speak summary screen by reading a SpeakSummaryParam from its launching intent and
 * placing a SpeakSummaryFragment built from it into its container. The intent must be built by
 * createIntent so that the parameter sits under the extra key getParam reads. Public methods let
 * other code set the toolbar title and show an info icon wired to a menu listener. The back press
 * and the toolbar home button both finish the activity with the exit result code.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakSummaryActivityBinding
import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.root.injection.base.activity.BaseActivity

class SpeakSummaryActivity : BaseActivity() {

    override fun getScreenName(): String {
        return "Speak end screen"
    }

    companion object {
        /**
         * Key shared by createIntent and getParam; both must use the same value for the parameter
         * to be found.
         */
        private const val EXTRA_PARAM = "param"

        @JvmStatic
        fun createIntent(context: Context?, param: SpeakSummaryParam): Intent {
            return Intent(context, SpeakSummaryActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
            }
        }
    }

    private val binding: SpeakSummaryActivityBinding by ActivityViewBindingDelegate(SpeakSummaryActivityBinding::class.java)

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bound layout must be set before setup, since setup places the fragment into a
        // container inside it.
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        // If the intent carries no parameter, no fragment is added and the container stays empty.
        val param = getParam() ?: return
        val fragment = SpeakSummaryFragment.newInstance(param)
        replaceBaseFragment(fragment, R.id.fl_speak_summary_container, LearnEndFragment.TAG)
    }

    private fun getParam(): SpeakSummaryParam? {
        return intent.getParcelableExtra(EXTRA_PARAM)
    }

    override fun onBackPressed() {
        // Finishes with the exit result code instead of calling super, so the launching activity
        // receives that code.
        setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button takes the same path as back, returning the same exit result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setCustomBarTitle(title: String) {
        binding.toolbarSpeakSummary.title = title
        // The title is set first, then the toolbar is installed as the activity's custom toolbar.
        setCustomToolbar(binding.toolbarSpeakSummary, true)
    }

    /**
     * Attaches the listener and shows the info icon in the toolbar's settings slot.
     */
    fun showMenu(listener: DialogActivitiesToolbar.OnMenuClickListener) {
        binding.toolbarSpeakSummary.listener = listener
        binding.toolbarSpeakSummary.setMenuIcon(R.drawable.ic_outline_info_24)
        binding.toolbarSpeakSummary.showSettings = true
    }

    override fun onActivityFinishing() {

    }

    override fun subscribeToAccessChanges() = true
}

/*
 * Hosts the learn end screen. It reads a LearnEndParam from the intent that launched it and places
 * a LearnEndFragment built from that param in its container. It also exposes toolbar hooks that
 * the fragment calls to set the title and show an info menu. Leaving by system back or by the
 * toolbar home item always sets the exit result code and finishes. The fragment sets other result
 * codes for its own buttons.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnEndActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity

class LearnEndActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PARAM = "learnEndParam"

        /**
         * Start the activity with this intent, because getParam reads the Parcelable extra back
         * under the same key.
         */
        @JvmStatic
        fun createIntent(context: Context?, param: LearnEndParam): Intent {
            val intent = Intent(context, LearnEndActivity::class.java)
            intent.putExtra(EXTRA_PARAM, param)
            return intent
        }
    }

    private val binding by ActivityViewBindingDelegate(LearnEndActivityBinding::class.java)

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setup()
    }

    private fun setup() {
        // If the intent has no param, no fragment is added and the container stays empty.
        val param = getParam() ?: return
        val fragment = LearnEndFragment.newInstance(param)
        replaceBaseFragment(fragment, R.id.fl_le_container, LearnEndFragment.TAG)
    }

    fun setCustomBarTitle(title: String) {
        binding.toolbarLe.title = title
        setCustomToolbar(binding.toolbarLe, true)
    }

    override fun onActivityFinishing() {
    }

    override fun getScreenName(): String {
        return "Learn end screen"
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * The fragment calls this, and from then on menu taps on the toolbar go to the given listener.
     */
    fun showMenu(listener: DialogActivitiesToolbar.OnMenuClickListener) {
        binding.toolbarLe.listener = listener
        binding.toolbarLe.setMenuIcon(R.drawable.ic_outline_info_24)
        binding.toolbarLe.showSettings = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            back()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun back() {
        // Result code reported when leaving the learn end screen via back
        setResult(Constants.EXIT_ACTIVITY_RESULT_CODE)
        finish()
    }

    /**
     * This returns null when the activity was started without createIntent or without the extra.
     */
    private fun getParam(): LearnEndParam? {
        return intent.getParcelableExtra(EXTRA_PARAM)
    }

}

/*
 * Hosts one WLS screen: a caller builds the intent with createIntent, and onCreate shows the
 * layout and toolbar, gives the presenter this view and the WlsParam read from the intent, then
 * starts it. The presenter answers through goTo with a WlsMode, and goTo puts the matching
 * fragment into the container. Pausing and finishing are passed on to the presenter. Result codes
 * from activities opened later are either passed back to this screen's caller or simply close it.
 */
package com.galteren.android.player.module.wls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WlsActivityBinding
import com.galteren.android.player.module.wls.type.WlsMode

import javax.inject.Inject

class WlsActivity : BaseWlsActivity(), WlsContract.View {

    private val binding by ActivityViewBindingDelegate(WlsActivityBinding::class.java)

    @Inject
    lateinit var presenter: WlsContract.ActionListener

    companion object {
        private const val EXTRA_PARAM = "wlsParams"

        @JvmStatic
        fun createIntent(
            context: Context?,
            param: WlsParam
        ) = Intent(context, WlsActivity::class.java).also {
            it.putExtra(EXTRA_PARAM, param)
        }
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setup()
        presenter.setView(this)
        // This must be set before start(), because start reads param.mode to pick the first
        // fragment. With no extra in the intent it is null, and then no fragment is added.
        presenter.param = param
        presenter.start()
    }

    private fun setup() {
        setCustomToolbar(binding.toolbarWls, true)
    }

    override fun goTo(mode: WlsMode) {
        // This depends on param having been set in onCreate before start; the !! throws if it is
        // null.
        addWlsFragment(getWlsFragment(mode, presenter.param!!), R.id.fl_wls_container)
    }

    fun setCustomBarTitle(title: String) {
        binding.toolbarWls.title = title
        setCustomToolbar(binding.toolbarWls, true)
    }

    private val param: WlsParam?
        get() = intent.getParcelableExtra(EXTRA_PARAM)

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val res: Boolean
        if (item.itemId == android.R.id.home) {
            finish()
            res = true
        } else {
            res = super.onOptionsItemSelected(item)
        }
        return res
    }

    override fun getScreenName() = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three codes do anything; any other result code leaves this activity open.
        // NEXT and UPGRADE are passed on to the caller before finishing, while EXIT finishes
        // without setting a result.
        when (resultCode) {
            Constants.NEXT_ACTIVITY_RESULT_CODE -> {
                setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
                finish()
            }
            Constants.EXIT_ACTIVITY_RESULT_CODE -> {
                finish()
            }
            Constants.UPGRADE_RESULT_CODE -> {
                setResult(Constants.UPGRADE_RESULT_CODE)
                finish()
            }
        }
    }
}

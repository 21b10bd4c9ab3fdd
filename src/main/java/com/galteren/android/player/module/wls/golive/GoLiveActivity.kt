/*
 * Hosts a screen that shows one of four fragments for loaded go-live data: scheduled, unscheduled,
 * completed or reached limit. The chosen fragment goes into fl_go_live_container. A GoLiveParam
 * arrives as an intent extra written by createIntent. onCreate gives the view and the param to the
 * injected presenter, then starts it, and the presenter calls setGoLiveModeUi when data arrives.
 * The toolbar title is either the param's title or the back string, depending on the mode.
 * Finishing the activity destroys the presenter.
 */
package com.galteren.android.player.module.wls.golive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.GoLiveActivityBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode.*
import com.galteren.android.player.module.wls.golive.completed.GoLiveCompletedFragment
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import com.galteren.android.player.module.wls.golive.reachedlimit.GoLiveReachedLimitFragment
import com.galteren.android.player.module.wls.golive.scheduled.GoLiveScheduledFragment
import com.galteren.android.player.module.wls.golive.unscheduled.GoLiveUnscheduledFragment
import com.galteren.android.root.injection.base.BaseFragment
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class GoLiveActivity : BaseActivity(), GoLiveContract.View {

    private val binding: GoLiveActivityBinding by ActivityViewBindingDelegate(GoLiveActivityBinding::class.java)

    @Inject
    lateinit var presenter: GoLiveContract.ActionListener

    override fun setupInjection() {
        // Fills the @Inject presenter field.
        Injector.inject(this)
    }

    override fun getScreenName(): String = "GoLive screen"

    override fun onActivityFinishing() {
        // GoLivePresenter.destroy clears its subscription, so a result that arrives late no longer
        // reaches this view.
        presenter.destroy()
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The order matters. GoLivePresenter keeps view and param as lateinit, and start reads
        // param and later calls view, so both setters must run before start().
        presenter.setView(this)
        presenter.setParam(param)
        presenter.start()

        setup()
    }

    private fun setup() {
        setCustomToolbar(binding.toolbarGoLive, true)
    }

    override fun setGoLiveModeUi(data: GoLiveData) {
        // The param getter parses the intent extra on every access, so it is read once here.
        val param = param

        //Report reasons always show the scheduled screen, otherwise the screen depends on the mode
        val fragment: BaseFragment = when {
            // Reason is checked before mode. For example, VIEW_LESSON_REPORT with mode
            // PREMIUM_OR_BETTER still shows the scheduled fragment, though its title still follows
            // the mode.
            data.reason == GoLiveReason.VIEW_LESSON_REPORT -> GoLiveScheduledFragment.newInstance(data)
            data.reason == GoLiveReason.REPORT_COMING -> GoLiveScheduledFragment.newInstance(data)
            else -> when (data.mode) {
                BASIC_USER_NO_FL_SCHEDULED,
                PAID_USER_NO_LT_SCHEDULED,
                PREMIUM_OR_BETTER -> GoLiveUnscheduledFragment.newInstance(data)
                BASIC_USER_FL_COMPLETE,
                PAID_USER_LT_COMPLETED,
                PAID_USER_GL_COMPLETED -> GoLiveCompletedFragment.newInstance(data)
                PAID_USER_GL_LIMIT,
                PREMIUM_NOT_ENOUGH_XP -> GoLiveReachedLimitFragment.newInstance(data)
                else -> GoLiveScheduledFragment.newInstance(data)
            }
        }

        //Set title based on data mode
        when (data.mode) {
            // This set differs from the fragment sets: PAID_USER_LT_COMPLETED and
            // PREMIUM_NOT_ENOUGH_XP get the back string, as does any mode not listed.
            BASIC_USER_NO_FL_SCHEDULED,
            PAID_USER_NO_LT_SCHEDULED,
            PREMIUM_OR_BETTER,
            BASIC_USER_FL_COMPLETE,
            PAID_USER_GL_COMPLETED,
            PAID_USER_GL_LIMIT -> setTitle(param.title)
            else -> setTitle(getString(R.string.back))
        }

        // Runs on each data callback, so every emission replaces the fragment in the container.
        replaceBaseFragment(fragment, R.id.fl_go_live_container, TAG)
    }

    private fun setTitle(title: String) {
        binding.toolbarGoLive.title = title
    }

    private val param: GoLiveParam
        get() = intent.getParcelableExtra(EXTRA_PARAM) ?: GoLiveParam()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed on to super.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_PARAM = "param"
        private val TAG = "GoLiveActivity"

        @JvmStatic
        fun createIntent(context: Context?, param: GoLiveParam): Intent {
            val intent = Intent(context, GoLiveActivity::class.java)
            // Stored under EXTRA_PARAM, the key the param getter reads back.
            intent.putExtra(EXTRA_PARAM, param)
            return intent
        }

    }
}

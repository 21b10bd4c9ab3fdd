/*
 * Base for screens that ties an injected presenter to the activity lifecycle, offers fragment
 * helpers and shows two blocking dialogs the presenter can request. onCreate runs the subclass
 * injection, then passes the subscription flag and this view to the presenter before starting it.
 * onResume and onPause forward to the presenter, and when the activity is finishing,
 * onActivityFinishing runs before the presenter is destroyed. When isUiTesting returns true, all
 * presenter calls are skipped. The reload dialog relaunches this same intent, and the
 * session-expired dialog logs out and opens a logout URI in a fresh task.
 */
package com.galteren.android.root.injection.base.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.replaceFragment
import com.galteren.android.monitoring.EventTracker
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(),
    BaseActivityContract.View {

    /**
     * Filled in by the subclass's setupInjection; being lateinit, any read before that assignment
     * throws.
     */
    @Inject
    protected lateinit var basePresenter: BaseActivityContract.ActionListener

    /**
     * Assigned in onCreate, so the fragment helpers below throw if called earlier.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Both dialogs are kept so that a repeated request while one is on screen does not stack a
     * second copy.
     */
    private var reloadAlertDialog: AlertDialog? = null
    private var sessionExpiredDialog: AlertDialog? = null

    companion object {
        private const val LOGOUT_PATH = "logout"
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleUtil.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the presenter is touched below, since that is what assigns
        // basePresenter.
        setupInjection()

        fragmentManager = supportFragmentManager

        // UI tests skip all presenter wiring; onPause, onResume and showSessionExpiredDialog make
        // the same check.
        if (isUiTesting()) return

        // Set before start so the presenter's resume already knows whether to register for access
        // changes.
        basePresenter.setSubscribeToAccessChanges(subscribeToAccessChanges())
        basePresenter.setView(this)
        basePresenter.start()
    }

    // Take over the base context's configuration while keeping the requested UI mode
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null configuration is passed through untouched.
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    protected fun setCustomToolbar(toolbar: Toolbar, backButton: Boolean = false) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(backButton)
        supportActionBar?.setDisplayShowHomeEnabled(backButton)
        supportActionBar?.setHomeButtonEnabled(backButton)
    }

    protected fun setDisplayHomeAsUpEnabled(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    protected fun getBackStackEntryCount() = fragmentManager.backStackEntryCount

    protected fun removeAllFragmentsInBackStack() {
        // The count is read once when the loop starts and each pop is synchronous, so 3 entries
        // give exactly 3 pops.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStackImmediate()
        }
    }

    protected fun removeCurrentFragmentInBackStack() {
        fragmentManager.popBackStackImmediate()
    }

    protected abstract fun setupInjection()
    protected abstract fun subscribeToAccessChanges(): Boolean
    protected abstract fun onActivityFinishing()

    /**
     * Matches by simple class name on the last attached fragment; for fragments [A, B], "B" is
     * true and "A" is false, and an empty list gives null, which equals no string.
     */
    protected fun isTopFragment(fragmentSimpleName: String) =
            fragmentManager.fragments.map { it.javaClass.simpleName }.lastOrNull() == fragmentSimpleName

    protected fun hasFragmentInStack(fragmentSimpleName: String) =
            fragmentManager.fragments.any { it.javaClass.simpleName == fragmentSimpleName }

    open fun isUiTesting() = false

    fun addBaseFragment(fragment: Fragment, container: Int, tag: String = "") {
        // Skips a fragment that is already added, so calling this twice with one instance adds it
        // only once.
        if (!fragment.isAdded) fragment.addFragment(supportFragmentManager, container, tag)
    }

    fun replaceBaseFragment(fragment: Fragment, container: Int, tag: String = "", animate: Boolean = false) {
        fragment.replaceFragment(supportFragmentManager, container, tag, animate)
    }

    /**
     * Replace removes whatever sits in the container; commitAllowingStateLoss lets this run after
     * state is saved, but such a transaction is lost if the activity is restored.
     */
    protected fun showFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Adds on top of the current fragment without removing it, so Back pops just this one.
     */
    protected fun showFragmentOnTop(containerId: Int, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        if (isUiTesting()) return
        basePresenter.pause()
        // isFinishing separates leaving for good from going to the background; only then are the
        // subclass hook and the presenter's destroy run.
        if (isFinishing) {
            onActivityFinishing()
            basePresenter.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isUiTesting()) return
        basePresenter.resume()
        // The screen name is read on every resume, so both trackers follow whichever activity is
        // in front.
        EventTracker.setScreen(getScreenName())
        CrashTracking.setScreen(getScreenName())
    }

    /**
     * Reuses the current intent so the relaunch keeps its extras; the zero transitions around
     * finish and start plus the no-animation flag hide the swap.
     */
    private fun relaunchActivity() {
        val intent = this.intent
        this.overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        this.finish()
        this.overridePendingTransition(0, 0)
        this.startActivity(intent)
    }

    private fun forceLogout() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.Builder()
                .scheme(getString(R.string.mobile_scheme))
                .authority(getString(R.string.host_name))
                .path(LOGOUT_PATH)
                .build()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun showReloadAlertDialog() {
        // A new dialog is built only when none exists or the last one is no longer showing; calls
        // made while it is visible are ignored.
        if (reloadAlertDialog == null || reloadAlertDialog?.isShowing == false) {
            reloadAlertDialog = AlertDialog.Builder(this).setMessage(getString(R.string.generic_error_msg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    this.relaunchActivity()
                }
                .create()
            // The button colour is set in the show listener because the dialog's buttons exist
            // only once it is shown.
            reloadAlertDialog?.setOnShowListener {
                reloadAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                    ContextCompat.getColor(this, R.color.primary_text_color))
            }
            reloadAlertDialog?.show()
        }
    }

    override fun showSessionExpiredDialog() {
        Log.d("EC EST", "showSessionExpiredDialog: ${this.hashCode()}")
        // In UI tests only the log line above runs.
        if (isUiTesting()) return
        if (sessionExpiredDialog == null || sessionExpiredDialog?.isShowing == false) {
            sessionExpiredDialog = AlertDialog.Builder(this).setMessage(getString(R.string.mobile_sso_session_expired))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                        basePresenter.logout()
                        this.forceLogout()
                        dialogInterface.dismiss()
                    }
                    .create()
            sessionExpiredDialog?.setOnShowListener {
                Log.d("EC EST", "sessionExpiredDialog: ")
                sessionExpiredDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_text_color))
            }
            sessionExpiredDialog?.setOnDismissListener {
                Log.d("EC EST", "setOnDismissListener: ")
            }
            Log.d("EC EST", "show() ${sessionExpiredDialog != null}")
            sessionExpiredDialog?.show()
        }
    }

    abstract fun getScreenName(): String
}

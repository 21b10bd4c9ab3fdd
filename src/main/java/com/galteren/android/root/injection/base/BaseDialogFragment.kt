/*
 * Dialog base that sets the screen name on EventTracker and CrashTracking on every resume. On
 * pause it calls onActivityFinishing only when the host activity is finishing.
 */
package com.galteren.android.root.injection.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.monitoring.EventTracker

abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {

    override fun onResume() {
        super.onResume()
        EventTracker.setScreen(getScreenName())
        CrashTracking.setScreen(getScreenName())
    }

    override fun onPause() {
        super.onPause()
        // A detached fragment has a null activity, which counts as not finishing.
        if (activity?.isFinishing == true) onActivityFinishing()
    }

    abstract fun getScreenName(): String
    protected abstract fun onActivityFinishing()
}

/*
 * Base for WLS mode fragments that switches to another mode through the hosting BaseWlsActivity.
 * Subclasses override getWlsFragmentTag to supply the tag that the activity uses for its duplicate
 * checks.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.root.injection.base.BaseFragment

abstract class BaseWlsFragment(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Page position in the pager that shows this fragment; its adapter sets it.
     */
    var fragmentId: Int = 0

    /**
     * Does nothing when the host is not a BaseWlsActivity. popBackStack is queued before the add
     * or replace into fl_wls_container.
     */
    fun goTo(
        mode: WlsMode,
        param: WlsParam,
        replace: Boolean = false,
        popBackStack: Boolean = false,
    ) {
        (activity as? BaseWlsActivity)?.let {
            if (popBackStack) it.supportFragmentManager.popBackStack()
            if (replace) it.replaceWlsFragment(
                it.getWlsFragment(mode, param), R.id.fl_wls_container
            )
            else it.addWlsFragment(
                it.getWlsFragment(mode, param), R.id.fl_wls_container
            )
        }
    }

    open fun getWlsFragmentTag(): String {
        return ""
    }

}

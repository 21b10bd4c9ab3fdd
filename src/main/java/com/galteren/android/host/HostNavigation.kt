/*
 * Routes SDK navigation back to the launcher, carrying the caller's bundle and the requested
 * screen.
 */
package com.galteren.android.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import kotlinx.parcelize.Parcelize

/** The host app's main navigation: every screen the SDK asks for leads back to the launcher. */
@Parcelize
class HostNavigation(private var screen: MainAppNavigationScreen? = null) : MainAppNavigation {

    /**
     * The screen name goes under "redirection" and is null until setRedirection is called; a null
     * bundle adds no extras.
     */
    override fun createMainAppNavigationIntent(context: Context, data: Bundle?): Intent =
        Intent(context, LauncherActivity::class.java).putExtras(data ?: Bundle()).putExtra("redirection", screen?.name)

    override fun setRedirection(screen: MainAppNavigationScreen) {
        this.screen = screen
    }

    /**
     * The dialog id goes under the key that LauncherActivity reads when signing in.
     */
    override fun createSchedulerBundle(dialogId: Long): Bundle =
        Bundle().apply { putLong(LauncherActivity.EXTRA_DIALOG_ID, dialogId) }
}

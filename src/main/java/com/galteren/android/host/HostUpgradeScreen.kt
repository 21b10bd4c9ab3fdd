/*
 * Sends the upgrade request to the launcher with EXTRA_UPGRADE set, which makes the launcher show
 * its not-purchased message.
 */
package com.galteren.android.host

import android.content.Context
import android.content.Intent
import com.galteren.android.player.module.video.navigation.UpgradeScreenNavigation
import kotlinx.parcelize.Parcelize

/** Stand-in for the host app's upgrade (billing) screen: it sells nothing, so the account stays unpaid. */
@Parcelize
class HostUpgradeScreen : UpgradeScreenNavigation {

    override fun createUpgradeScreenNavigation(context: Context): Intent =
        Intent(context, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_UPGRADE, true)
}

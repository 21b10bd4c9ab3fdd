/*
 * Builds the upgrade screen Intent from a Context; because it is Parcelable, an implementation can
 * be put into a Bundle.
 */
package com.galteren.android.player.module.video.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

/**
 * Implemented by the host app, which owns the upgrade screen.
 */
interface UpgradeScreenNavigation : Parcelable {
    fun createUpgradeScreenNavigation(context: Context): Intent
}

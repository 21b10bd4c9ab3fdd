/*
 * Declares how to build the intent that opens the main app, choose the screen it redirects to, and
 * make a scheduler bundle.
 */
package com.galteren.android.core.lib.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

interface MainAppNavigation : Parcelable {
    fun createMainAppNavigationIntent(context: Context, data: Bundle? = null): Intent

    fun setRedirection(screen: MainAppNavigationScreen)

    fun createSchedulerBundle(dialogId: Long): Bundle
}

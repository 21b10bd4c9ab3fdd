/*
 * Lists the main app screens a redirection can target, parcelable so they can travel in bundles.
 */
package com.galteren.android.core.lib.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MainAppNavigationScreen : Parcelable {
    DEFAULT,
    MY_ENGLISH,
    MY_CLASS,
    SCHEDULER,
    LESSON_DETAILS,
    FL_PROMO_POST_REGISTRATION,
    SENTENCES
}

/*
 * Mutable holder for a dialog, watch records, a completion flag and a native language, which
 * defaults to "en".
 */
package com.galteren.android.core.lib.presentation.data

data class WatchDialogData(
    var dialog: DialogData? = null,
    var watchData: List<UserWatchRecord> = listOf(),
    var isActivityCompleted: Boolean = false,
    var nativeLanguage: String = "en"
)

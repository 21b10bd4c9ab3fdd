/*
 * Records the last activity type and its timestamp for each dialog and account pair.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

data class DialogLastActivityEntity(
        var dialogId: Long = 0,
        var accountId: Long = 0,
        var lastActivityTypeId: Long = 0,
        var timestamp: Long = 0
)

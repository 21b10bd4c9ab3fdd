/*
 * Holds one account's stored progress on one dialog; status defaults to not started, and points,
 * ids, hash and session key to zero.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.ProgressStatus

class DialogProgressEntity constructor(
    var dialogProgressId: Long = 0,
    var dialogId: Long = 0,
    var accountId: Long = 0,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var totalPoints: Int = 0,
    var hash: Long = 0,
    var lastProgressDate: String = "",
    var sessionTimeKey: Long = 0,
)

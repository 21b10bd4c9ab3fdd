/*
 * One stored progress event for an account: a string payload plus status and retryStrategy codes,
 * with eventId assigned by Room when left at 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.event

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ProgressEventEntity(@PrimaryKey(autoGenerate = true) var eventId: Long = 0,
                          var payload: String = "",
                          var accountId: Long = 0,
                          var status: Int = 0,
                          var retryStrategy: Int = 0)

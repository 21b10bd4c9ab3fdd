/*
 * Records one hit per row under a Room-assigned key, with the dialog, account and hitTimestamp
 * that getRemotePaywallHit filters on.
 */
package com.galteren.android.core.lib.data.source.local.dao.remotePaywall

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remotePaywallHit")
class RemotePaywallHitEntity(
    @PrimaryKey(autoGenerate = true) var remotePaywallHitId: Long = 0,
    var dialogId: Long = 0,
    var accountId: Long = 0,
    var hitTimestamp: Long = 0
)

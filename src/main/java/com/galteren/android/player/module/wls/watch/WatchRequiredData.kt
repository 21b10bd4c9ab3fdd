/*
 * Holds WatchDialogData together with the isCQEnabled flag as one value.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.presentation.data.WatchDialogData

class WatchRequiredData(
  val watchDialogData: WatchDialogData,
  val isCQEnabled: Boolean
)

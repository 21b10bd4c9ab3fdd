/*
 * Groups a dialog, its speak lines, the video settings and whether native subtitles are shown into
 * one immutable value.
 */
package com.galteren.android.player.module.wls.speak

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.video.settings.data.VideoSettingsData

internal data class SpeakData(
  val dialog: DialogData,
  val speakLines: List<SpeakLineData>,
  val settings: VideoSettingsData,
  val showNativeSubtitle: Boolean
)

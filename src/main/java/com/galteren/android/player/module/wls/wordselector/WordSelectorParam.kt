package com.galteren.android.player.module.wls.wordselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments for the word selector
 */
@Parcelize
data class WordSelectorParam(
  var dialogId: Long,
  var unitId: Long,
  var courseId: Long,
  var isLastActivity: Boolean = false,
  var isLastToComplete: Boolean = false,
  var forceDynamicMode: Boolean
) : Parcelable

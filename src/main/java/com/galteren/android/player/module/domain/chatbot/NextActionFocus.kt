/*
 * Lists the six possible focuses for the chat's next-action step.
 */
package com.galteren.android.player.module.domain.chatbot

enum class NextActionFocus {
  SCHEDULE_FL,
  UPGRADE,
  SCHEDULE_GL,
  MY_ENGLISH,
  MY_ENGLISH_WITH_UPGRADE,
  CUSTOM
}

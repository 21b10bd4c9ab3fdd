/*
 * Lists the six WlsMode values a player screen can take.
 */
package com.galteren.android.player.module.wls.type

enum class WlsMode {
  WATCH, LEARN, SPEAK, WORD_SELECTOR, LINE_SELECTOR, CHAT_BOT
}

/*
 * A NEXT_ACTION entry with no payload; instances compare by identity.
 */
package com.galteren.android.player.module.domain.chatbot

class NextActionItem : ChatItem(ChatType.NEXT_ACTION)

/*
 * Declares chainable setters for a typing-indicator row model: two id overloads and the last-chat
 * flag.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChatBotUserTypingItemViewModelBuilder {
  ChatBotUserTypingItemViewModelBuilder id(long id);

  ChatBotUserTypingItemViewModelBuilder id(Number... ids);

  ChatBotUserTypingItemViewModelBuilder isLastChat(boolean isLastChat);
}

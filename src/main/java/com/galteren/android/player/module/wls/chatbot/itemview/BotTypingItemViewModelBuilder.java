/*
 * Declares the chainable Epoxy setters for the bot typing bubble: IDs plus the showSender and
 * isLastChat flags.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface BotTypingItemViewModelBuilder {
  BotTypingItemViewModelBuilder id(long id);

  BotTypingItemViewModelBuilder id(Number... ids);

  BotTypingItemViewModelBuilder showSender(boolean showSender);

  BotTypingItemViewModelBuilder isLastChat(boolean isLastChat);
}

/*
 * Declares the chainable setters for a chat message row model: two id overloads plus message text,
 * color, sender visibility and last-chat flag, each returning the builder.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChatBotDefaultItemViewModelBuilder {
  ChatBotDefaultItemViewModelBuilder id(long id);

  ChatBotDefaultItemViewModelBuilder id(Number... ids);

  ChatBotDefaultItemViewModelBuilder message(String message);

  ChatBotDefaultItemViewModelBuilder messageColor(int messageColor);

  ChatBotDefaultItemViewModelBuilder showSender(boolean showSender);

  ChatBotDefaultItemViewModelBuilder isLastChat(boolean isLastChat);
}

/*
 * Declares chainable setters for a celebration row model: two id overloads and whether to show the
 * sender.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChatCelebrationItemViewModelBuilder {
  ChatCelebrationItemViewModelBuilder id(long id);

  ChatCelebrationItemViewModelBuilder id(Number... ids);

  ChatCelebrationItemViewModelBuilder showSender(boolean showSender);
}

/*
 * Chained setters for a word results item: the id, the required title and word list, and the
 * optional sender and last-chat flags, each returning the builder.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData;

import java.util.List;

@EpoxyBuildScope
public interface WordResultsItemViewModelBuilder {
  WordResultsItemViewModelBuilder id(long id);

  WordResultsItemViewModelBuilder id(Number... ids);

  WordResultsItemViewModelBuilder title(String title);

  WordResultsItemViewModelBuilder words(List<SpeechFeedbackData.Word> words);

  WordResultsItemViewModelBuilder showSender(boolean showSender);

  WordResultsItemViewModelBuilder isLastChat(boolean isLastChat);
}

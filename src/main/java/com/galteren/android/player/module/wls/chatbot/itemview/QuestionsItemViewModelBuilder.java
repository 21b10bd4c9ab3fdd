/*
 * Declares chainable setters for a question-list row model: ids, a callback taking a
 * TestQuestionData, the ChatQuestionData list, and flags for selection, sender and last chat. Each
 * returns the builder so calls chain.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.galteren.android.core.lib.presentation.data.TestQuestionData;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface QuestionsItemViewModelBuilder {
  QuestionsItemViewModelBuilder id(long id);

  QuestionsItemViewModelBuilder id(Number... ids);

  QuestionsItemViewModelBuilder listener(Function1<? super TestQuestionData, Unit> listener);

  QuestionsItemViewModelBuilder questions(List<ChatQuestionData> questions);

  QuestionsItemViewModelBuilder allowSelection(boolean allowSelection);

  QuestionsItemViewModelBuilder showSender(boolean showSender);

  QuestionsItemViewModelBuilder isLastChat(boolean isLastChat);
}

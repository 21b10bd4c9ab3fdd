/*
 * Chained setters for a word item model: the id, the required word and an optional level.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface WordItemViewModelBuilder {
  WordItemViewModelBuilder id(long id);

  WordItemViewModelBuilder id(Number... ids);

  WordItemViewModelBuilder word(String word);

  WordItemViewModelBuilder level(int level);
}

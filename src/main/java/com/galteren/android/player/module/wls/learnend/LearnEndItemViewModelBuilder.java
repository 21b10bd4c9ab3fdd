/*
 * Setter contract for the learn-end row model, where each call returns the builder so calls chain
 * inside a learnEndItemView block. name, description and mark must be set before the model is
 * added to a controller.
 */
package com.galteren.android.player.module.wls.learnend;

import com.galteren.android.core.lib.presentation.view.mark.MarkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An Epoxy model builder for creating {@link LearnEndItemViewModel_} instances.
 */
public interface LearnEndItemViewModelBuilder {
  /**
   * The numbers together form the row's single id.
   */
  LearnEndItemViewModelBuilder id(Number... ids);

  LearnEndItemViewModelBuilder name(CharSequence name);

  LearnEndItemViewModelBuilder description(CharSequence description);

  LearnEndItemViewModelBuilder mark(MarkView.State mark);

  LearnEndItemViewModelBuilder showDifficultyLevel(boolean showDifficultyLevel);

  LearnEndItemViewModelBuilder difficultyLevel(int difficultyLevel);

  LearnEndItemViewModelBuilder listener(Function0<Unit> listener);
}

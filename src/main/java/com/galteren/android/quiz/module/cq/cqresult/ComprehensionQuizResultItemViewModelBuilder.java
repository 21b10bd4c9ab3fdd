/*
 * Chainable builder interface for a quiz result row model. Each call sets one value and returns
 * the builder, so the question, answer, mark, id and listeners can all be set in one expression.
 * ComprehensionQuizResultItemViewModel_ implements it.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

@EpoxyBuildScope
public interface ComprehensionQuizResultItemViewModelBuilder {
  /**
   * The id overloads give Epoxy a stable identity for the row, built from numbers, a key, or both.
   */
  ComprehensionQuizResultItemViewModelBuilder id(long id);

  ComprehensionQuizResultItemViewModelBuilder id(long id1, long id2);

  ComprehensionQuizResultItemViewModelBuilder id(CharSequence key);

  ComprehensionQuizResultItemViewModelBuilder id(CharSequence key, long id);

  ComprehensionQuizResultItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComprehensionQuizResultItemViewModelBuilder id(Number... ids);

  /**
   * question, answer and mark are all required before the row can be added.
   */
  ComprehensionQuizResultItemViewModelBuilder question(CharSequence question);

  ComprehensionQuizResultItemViewModelBuilder answer(CharSequence answer);

  ComprehensionQuizResultItemViewModelBuilder mark(MarkView.State mark);

  /**
   * Lets the caller replace the default full-width span.
   */
  ComprehensionQuizResultItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Hooks for bind, unbind and visibility changes; each one receives both the model and the view.
   */
  ComprehensionQuizResultItemViewModelBuilder onBind(OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener);

  ComprehensionQuizResultItemViewModelBuilder onUnbind(OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener);

  ComprehensionQuizResultItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener);

  ComprehensionQuizResultItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener);
}

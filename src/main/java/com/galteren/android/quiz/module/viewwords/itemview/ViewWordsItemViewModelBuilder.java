/*
 * Fluent configuration interface for a word-row Epoxy model, implemented by
 * ViewWordsItemViewModel_; each method returns the builder for chaining. Besides the ID overloads
 * and Epoxy listener hooks, it carries the row's text, level and progress numbers, three boolean
 * states and two callbacks that receive a Boolean. name and description must be set before the
 * model is added to a controller, as the implementing model enforces.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ViewWordsItemViewModelBuilder {
  ViewWordsItemViewModelBuilder id(long id);

  ViewWordsItemViewModelBuilder id(long id1, long id2);

  ViewWordsItemViewModelBuilder id(CharSequence key);

  ViewWordsItemViewModelBuilder id(CharSequence key, long id);

  ViewWordsItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ViewWordsItemViewModelBuilder id(Number... ids);

  /**
   * Required: the implementing model rejects null and fails at addTo if this was never called.
   */
  ViewWordsItemViewModelBuilder name(CharSequence name);

  ViewWordsItemViewModelBuilder description(CharSequence description);

  ViewWordsItemViewModelBuilder level(int level);

  ViewWordsItemViewModelBuilder maxProgress(int maxProgress);

  ViewWordsItemViewModelBuilder progress(int progress);

  ViewWordsItemViewModelBuilder isFavorite(boolean isFavorite);

  ViewWordsItemViewModelBuilder isKnownWord(boolean isKnownWord);

  ViewWordsItemViewModelBuilder isSelected(boolean isSelected);

  /**
   * A Kotlin function of a Boolean returning Unit; Java callers must return Unit.INSTANCE from it.
   */
  ViewWordsItemViewModelBuilder onFavoriteListener(Function1<? super Boolean, Unit> onFavoriteListener);

  ViewWordsItemViewModelBuilder onKnownListener(Function1<? super Boolean, Unit> onKnownListener);

  ViewWordsItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ViewWordsItemViewModelBuilder onBind(OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

  ViewWordsItemViewModelBuilder onUnbind(OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

  ViewWordsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);

  ViewWordsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener);
}

/*
 * Chaining setter contract that WordListItemViewModel_ implements and that the wordListItemView
 * lambda receives, so Kotlin callers configure a row by calling name, description and the other
 * setters in turn. Every method returns the builder so calls can be chained. Name and description
 * must be set before the model is added.
 */
package com.galteren.android.quiz.module.wordlist.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface WordListItemViewModelBuilder {
  /**
   * The id overloads differ only in the key shapes they accept, and each forwards to the matching
   * base id method.
   */
  WordListItemViewModelBuilder id(long id);

  WordListItemViewModelBuilder id(long id1, long id2);

  WordListItemViewModelBuilder id(CharSequence key);

  WordListItemViewModelBuilder id(CharSequence key, long id);

  WordListItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WordListItemViewModelBuilder id(Number... ids);

  WordListItemViewModelBuilder name(CharSequence name);

  WordListItemViewModelBuilder description(CharSequence description);

  WordListItemViewModelBuilder size(int size);

  WordListItemViewModelBuilder icon(int icon);

  WordListItemViewModelBuilder showIcon(boolean showIcon);

  WordListItemViewModelBuilder isSelected(boolean isSelected);

  /**
   * The Kotlin function type becomes Function0<Unit> here. Null is accepted and is passed to the
   * view on bind.
   */
  WordListItemViewModelBuilder onSelectedListener(Function0<Unit> onSelectedListener);

  WordListItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WordListItemViewModelBuilder onBind(OnModelBoundListener<WordListItemViewModel_, WordListItemView> listener);

  WordListItemViewModelBuilder onUnbind(OnModelUnboundListener<WordListItemViewModel_, WordListItemView> listener);

  WordListItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> listener);

  WordListItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> listener);
}

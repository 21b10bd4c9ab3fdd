/*
 * Fluent interface for configuring a loading-row Epoxy model; every method returns the builder so
 * that calls can be chained. LoadingItemViewModel_ implements it. Callers set an ID, the isLoading
 * flag, an optional span override and lifecycle or visibility listeners before the model is added.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadingItemViewModelBuilder {
  LoadingItemViewModelBuilder id(long id);

  LoadingItemViewModelBuilder id(long id1, long id2);

  LoadingItemViewModelBuilder id(CharSequence key);

  LoadingItemViewModelBuilder id(CharSequence key, long id);

  LoadingItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingItemViewModelBuilder id(Number... ids);

  /**
   * The only content setting; the implementing model passes it to the view's setIsLoading when
   * bound.
   */
  LoadingItemViewModelBuilder isLoading(boolean isLoading);

  LoadingItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LoadingItemViewModelBuilder onBind(OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onUnbind(OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> listener);

  LoadingItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> listener);
}

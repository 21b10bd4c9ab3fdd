/*
 * Fluent setter contract for the selector footer row model. Each call returns the builder so
 * settings can chain, and SelectorFooterItemViewModel_ implements it by returning itself.
 */
package com.galteren.android.player.module.common;

import android.text.Spanned;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An Epoxy model builder for creating {@link SelectorFooterItemViewModel_} instances.
 */
public interface SelectorFooterItemViewModelBuilder {
  SelectorFooterItemViewModelBuilder id(long id);

  SelectorFooterItemViewModelBuilder id(Number... ids);

  SelectorFooterItemViewModelBuilder id(CharSequence key);

  /**
   * Required: the model rejects null here and refuses to be added to a controller until this has
   * been called.
   */
  SelectorFooterItemViewModelBuilder message(Spanned message);

  /**
   * Optional click handler that takes no arguments; it may stay null.
   */
  SelectorFooterItemViewModelBuilder listener(Function0<Unit> listener);

  SelectorFooterItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SelectorFooterItemViewModelBuilder onBind(OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener);

  SelectorFooterItemViewModelBuilder onUnbind(OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener);
}

/*
 * Declares chainable setters for a LineSelectorItemViewModel_ shown by a LineSelectorItemView.
 * Every method returns the builder, covering the model id, the displayed line and its state flags,
 * a listener, grid span sizing and lifecycle callbacks.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An Epoxy model builder for creating {@link LineSelectorItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface LineSelectorItemViewModelBuilder {
  /**
   * Six id overloads turn numbers or string keys into the single id Epoxy uses to match models
   * between updates, so each item in a list needs a distinct and stable id.
   */
  LineSelectorItemViewModelBuilder id(long id);

  LineSelectorItemViewModelBuilder id(long id1, long id2);

  LineSelectorItemViewModelBuilder id(CharSequence key);

  LineSelectorItemViewModelBuilder id(CharSequence key, long id);

  LineSelectorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LineSelectorItemViewModelBuilder id(Number...ids);

  LineSelectorItemViewModelBuilder spokenLine(SpokenLineWordAdapter spokenLine);

  /**
   * The listener is a Kotlin Function1 taking a Boolean, so a Java caller has to return
   * Unit.INSTANCE from it.
   */
  LineSelectorItemViewModelBuilder listener(Function1<? super Boolean, Unit> listener);

  LineSelectorItemViewModelBuilder asSelected(boolean asSelected);

  LineSelectorItemViewModelBuilder isLock(boolean isLock);

  LineSelectorItemViewModelBuilder showGrade(boolean showGrade);

  LineSelectorItemViewModelBuilder score(int score);

  LineSelectorItemViewModelBuilder underlineFeaturedWords(boolean underlineFeaturedWords);

  /**
   * The callback lets the model report how many grid columns it spans instead of the default.
   */
  LineSelectorItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener methods are typed to this model and its view, so callbacks receive both
   * without casting.
   */
  LineSelectorItemViewModelBuilder onBind(OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener);

  LineSelectorItemViewModelBuilder onUnbind(OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener);

  LineSelectorItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener);

  LineSelectorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener);
}

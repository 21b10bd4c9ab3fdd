/*
 * Setter contract for one speak-summary row model, where each call returns the builder so calls
 * chain in a speakSummaryItemView block. It offers several id forms, the row's values, a span size
 * override and callbacks for binding and visibility.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter;

/**
 * An Epoxy model builder for creating {@link SpeakSummaryItemViewModel_} instances.
 */
public interface SpeakSummaryItemViewModelBuilder {
  /**
   * Each id overload sets the id that Epoxy uses to match this row between model builds.
   */
  SpeakSummaryItemViewModelBuilder id(long id);

  SpeakSummaryItemViewModelBuilder id(long id1, long id2);

  SpeakSummaryItemViewModelBuilder id(CharSequence key);

  SpeakSummaryItemViewModelBuilder id(CharSequence key, long id);

  SpeakSummaryItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SpeakSummaryItemViewModelBuilder id(Number... ids);

  /**
   * The adapter supplies the transcript and words that the row displays.
   */
  SpeakSummaryItemViewModelBuilder spokenLine(SpokenLineWordAdapter spokenLine);

  SpeakSummaryItemViewModelBuilder underlineFeaturedWords(boolean underlineFeaturedWords);

  SpeakSummaryItemViewModelBuilder score(int score);

  SpeakSummaryItemViewModelBuilder isSkipped(boolean isSkipped);

  SpeakSummaryItemViewModelBuilder showAddBtn(boolean showAddBtn);

  SpeakSummaryItemViewModelBuilder isAdded(boolean isAdded);

  SpeakSummaryItemViewModelBuilder enableAddingToSentences(boolean enableAddingToSentences);

  SpeakSummaryItemViewModelBuilder listener(SpeakSummaryItemView.Listener listener);

  /**
   * Lets a grid give this row a span other than the default.
   */
  SpeakSummaryItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback receives both the model and its view after binding.
   */
  SpeakSummaryItemViewModelBuilder onBind(OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener);

  SpeakSummaryItemViewModelBuilder onUnbind(OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener);

  /**
   * Visibility callbacks report the row's visibility state while it is shown.
   */
  SpeakSummaryItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener);

  SpeakSummaryItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener);
}

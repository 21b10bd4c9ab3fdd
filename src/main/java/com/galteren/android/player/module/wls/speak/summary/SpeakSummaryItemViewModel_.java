package com.galteren.android.player.module.wls.speak.summary;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter;

import java.util.BitSet;

/**
 * Epoxy model for one SpeakSummaryItemView row.
 */
public class SpeakSummaryItemViewModel_ extends EpoxyModel<SpeakSummaryItemView>
    implements GeneratedModel<SpeakSummaryItemView>, SpeakSummaryItemViewModelBuilder {
  private OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelBoundListener;
  private OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> onModelVisibilityChangedListener;
  private final BitSet assignedAttributes = new BitSet(8);
  private SpokenLineWordAdapter spokenLine;

  private boolean underlineFeaturedWords = false;

  private int score = 0;

  private boolean isSkipped = false;

  private boolean showAddBtn = false;

  private boolean isAdded = false;

  private boolean enableAddingToSentences = false;

  private SpeakSummaryItemView.Listener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setSpokenLine");
    }
  }

  @Override
  public SpeakSummaryItemView buildView(ViewGroup parent) {
    SpeakSummaryItemView v = new SpeakSummaryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpeakSummaryItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SpeakSummaryItemView object) {
    super.bind(object);
    object.setSpokenLine(spokenLine);
    object.setUnderlineFeaturedWords(underlineFeaturedWords);
    object.setScore(score);
    object.setIsSkipped(isSkipped);
    object.showAddBtn(showAddBtn);
    object.setIsAdded(isAdded);
    // Last, so that a disabled row hides the add button and label the two setters above showed.
    object.enableAddingToSentences(enableAddingToSentences);
    object.setListener(listener);
  }

  @Override
  public void bind(SpeakSummaryItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SpeakSummaryItemViewModel_)) {
      bind(object);
      return;
    }
    SpeakSummaryItemViewModel_ that = (SpeakSummaryItemViewModel_) previousModel;
    super.bind(object);
    if ((spokenLine == null) != (that.spokenLine == null)) {
      object.setSpokenLine(spokenLine);
    }
    if (underlineFeaturedWords != that.underlineFeaturedWords) {
      object.setUnderlineFeaturedWords(underlineFeaturedWords);
    }
    if (score != that.score) {
      object.setScore(score);
    }
    if (isSkipped != that.isSkipped) {
      object.setIsSkipped(isSkipped);
    }
    if (showAddBtn != that.showAddBtn) {
      object.showAddBtn(showAddBtn);
    }
    if (isAdded != that.isAdded) {
      object.setIsAdded(isAdded);
    }
    if (enableAddingToSentences != that.enableAddingToSentences) {
      object.enableAddingToSentences(enableAddingToSentences);
    }
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final SpeakSummaryItemView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpeakSummaryItemViewModel_ onBind(
      OnModelBoundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SpeakSummaryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public SpeakSummaryItemViewModel_ onUnbind(
      OnModelUnboundListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpeakSummaryItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpeakSummaryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpeakSummaryItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpeakSummaryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpeakSummaryItemViewModel_, SpeakSummaryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ spokenLine(SpokenLineWordAdapter spokenLine) {
    if (spokenLine == null) {
      throw new IllegalArgumentException("spokenLine cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.spokenLine = spokenLine;
    return this;
  }

  public SpokenLineWordAdapter spokenLine() {
    return spokenLine;
  }

  @Override
  public SpeakSummaryItemViewModel_ underlineFeaturedWords(boolean underlineFeaturedWords) {
    onMutation();
    this.underlineFeaturedWords = underlineFeaturedWords;
    return this;
  }

  public boolean underlineFeaturedWords() {
    return underlineFeaturedWords;
  }

  @Override
  public SpeakSummaryItemViewModel_ score(int score) {
    onMutation();
    this.score = score;
    return this;
  }

  public int score() {
    return score;
  }

  @Override
  public SpeakSummaryItemViewModel_ isSkipped(boolean isSkipped) {
    onMutation();
    this.isSkipped = isSkipped;
    return this;
  }

  public boolean isSkipped() {
    return isSkipped;
  }

  @Override
  public SpeakSummaryItemViewModel_ showAddBtn(boolean showAddBtn) {
    onMutation();
    this.showAddBtn = showAddBtn;
    return this;
  }

  public boolean showAddBtn() {
    return showAddBtn;
  }

  @Override
  public SpeakSummaryItemViewModel_ isAdded(boolean isAdded) {
    onMutation();
    this.isAdded = isAdded;
    return this;
  }

  public boolean isAdded() {
    return isAdded;
  }

  @Override
  public SpeakSummaryItemViewModel_ enableAddingToSentences(boolean enableAddingToSentences) {
    onMutation();
    this.enableAddingToSentences = enableAddingToSentences;
    return this;
  }

  public boolean enableAddingToSentences() {
    return enableAddingToSentences;
  }

  @Override
  public SpeakSummaryItemViewModel_ listener(SpeakSummaryItemView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SpeakSummaryItemView.Listener listener() {
    return listener;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpeakSummaryItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpeakSummaryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public SpeakSummaryItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    spokenLine = null;
    underlineFeaturedWords = false;
    score = 0;
    isSkipped = false;
    showAddBtn = false;
    isAdded = false;
    enableAddingToSentences = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpeakSummaryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SpeakSummaryItemViewModel_ that = (SpeakSummaryItemViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((spokenLine == null) != (that.spokenLine == null)) {
      return false;
    }
    if (underlineFeaturedWords != that.underlineFeaturedWords) {
      return false;
    }
    if (score != that.score) {
      return false;
    }
    if (isSkipped != that.isSkipped) {
      return false;
    }
    if (showAddBtn != that.showAddBtn) {
      return false;
    }
    if (isAdded != that.isAdded) {
      return false;
    }
    if (enableAddingToSentences != that.enableAddingToSentences) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (spokenLine != null ? 1 : 0);
    result = 31 * result + (underlineFeaturedWords ? 1 : 0);
    result = 31 * result + score;
    result = 31 * result + (isSkipped ? 1 : 0);
    result = 31 * result + (showAddBtn ? 1 : 0);
    result = 31 * result + (isAdded ? 1 : 0);
    result = 31 * result + (enableAddingToSentences ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpeakSummaryItemViewModel_{" +
        "spokenLine_SpokenLineWordAdapter=" + spokenLine +
        ", underlineFeaturedWords_Boolean=" + underlineFeaturedWords +
        ", score_Int=" + score +
        ", isSkipped_Boolean=" + isSkipped +
        ", showAddBtn_Boolean=" + showAddBtn +
        ", isAdded_Boolean=" + isAdded +
        ", enableAddingToSentences_Boolean=" + enableAddingToSentences +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

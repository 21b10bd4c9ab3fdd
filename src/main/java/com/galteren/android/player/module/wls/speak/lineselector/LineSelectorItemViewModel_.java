/*
 * Holds the display state for one LineSelectorItemView row in an Epoxy list. The row's view is
 * built in code, and its state is pushed onto the view when the row is bound. Each fluent setter
 * calls onMutation() before storing its value. addTo rejects a model that has no spokenLine. When
 * a previous model of the same class is available, bind compares the two and calls only the view
 * setters whose values differ. equals and hashCode compare the adapter, the callback and the four
 * hook listeners only by whether they are null, so those fields decide identity through their
 * presence and not their contents.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LineSelectorItemViewModel_ extends EpoxyModel<LineSelectorItemView>
    implements GeneratedModel<LineSelectorItemView>, LineSelectorItemViewModelBuilder {
  private OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelBoundListener;
  private OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> onModelVisibilityChangedListener;
  /**
   * Has one bit per attribute the model stores (seven). Only bit 0, set by spokenLine(...), is
   * written or read, and addTo uses it to check that the required adapter was supplied.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private SpokenLineWordAdapter spokenLine;

  private boolean underlineFeaturedWords = false;

  private int score = 0;

  private boolean asSelected = false;

  private boolean isLock = false;

  private boolean showGrade = false;

  /**
   * Boolean callback handed to the view on bind and taken off it again in unbind.
   */
  private Function1<? super Boolean, Unit> listener = null;

  /**
   * The model is added to the controller and registered for debug validation before the spokenLine
   * check, so a model without an adapter throws from inside the add call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setSpokenLine");
    }
  }

  @Override
  public LineSelectorItemView buildView(ViewGroup parent) {
    LineSelectorItemView v = new LineSelectorItemView(parent.getContext());
    // The row fills the parent's width and sizes its height to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LineSelectorItemView object,
      final int position) {
    // Checks that the model's state is unchanged since it was added to the controller, and throws
    // with this message if it changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind pushes all seven values onto the view in this order, with nothing compared first.
   */
  @Override
  public void bind(LineSelectorItemView object) {
    super.bind(object);
    object.showGrade(showGrade);
    object.setSpokenLine(spokenLine);
    object.setUnderlineFeaturedWords(underlineFeaturedWords);
    object.setIsLock(isLock);
    object.setAsSelected(asSelected);
    object.setListener(listener);
    object.setScore(score);
  }

  /**
   * Diff bind: a previous model of another type falls back to the full bind; otherwise only
   * changed values are re-applied.
   */
  @Override
  public void bind(LineSelectorItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LineSelectorItemViewModel_)) {
      bind(object);
      return;
    }
    LineSelectorItemViewModel_ that = (LineSelectorItemViewModel_) previousModel;
    super.bind(object);
    if (showGrade != that.showGrade) {
      object.showGrade(showGrade);
    }
    // The adapter is compared by nullness only, so replacing one non-null adapter with another
    // does not call setSpokenLine here. Because spokenLine(...) rejects null, this branch is
    // reached only when a model left blank by reset() is involved.
    if ((spokenLine == null) != (that.spokenLine == null)) {
      object.setSpokenLine(spokenLine);
    }
    if (underlineFeaturedWords != that.underlineFeaturedWords) {
      object.setUnderlineFeaturedWords(underlineFeaturedWords);
    }
    if (isLock != that.isLock) {
      object.setIsLock(isLock);
    }
    if (asSelected != that.asSelected) {
      object.setAsSelected(asSelected);
    }
    // Like the adapter, the callback is compared only by whether it is null, so a new non-null
    // callback that replaces an old one is not pushed to the view.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (score != that.score) {
      object.setScore(score);
    }
  }

  /**
   * The bound hook runs before the state check, so a hook that changes this model makes the check
   * throw.
   */
  @Override
  public void handlePostBind(final LineSelectorItemView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LineSelectorItemViewModel_ onBind(
      OnModelBoundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    // onMutation() comes before the assignment so Epoxy can reject a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LineSelectorItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The view's callback is cleared after the unbound hook runs, so a recycled view keeps no
    // reference to this row's listener.
    object.setListener(null);
  }

  @Override
  public LineSelectorItemViewModel_ onUnbind(
      OnModelUnboundListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LineSelectorItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The caller's hook is notified before the superclass handles the visibility state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LineSelectorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LineSelectorItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LineSelectorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LineSelectorItemViewModel_, LineSelectorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ spokenLine(SpokenLineWordAdapter spokenLine) {
    // Null is refused here, and this is the only setter that marks its attribute as assigned.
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
  public LineSelectorItemViewModel_ underlineFeaturedWords(boolean underlineFeaturedWords) {
    onMutation();
    this.underlineFeaturedWords = underlineFeaturedWords;
    return this;
  }

  public boolean underlineFeaturedWords() {
    return underlineFeaturedWords;
  }

  @Override
  public LineSelectorItemViewModel_ score(int score) {
    onMutation();
    this.score = score;
    return this;
  }

  public int score() {
    return score;
  }

  @Override
  public LineSelectorItemViewModel_ asSelected(boolean asSelected) {
    onMutation();
    this.asSelected = asSelected;
    return this;
  }

  public boolean asSelected() {
    return asSelected;
  }

  @Override
  public LineSelectorItemViewModel_ isLock(boolean isLock) {
    onMutation();
    this.isLock = isLock;
    return this;
  }

  public boolean isLock() {
    return isLock;
  }

  @Override
  public LineSelectorItemViewModel_ showGrade(boolean showGrade) {
    onMutation();
    this.showGrade = showGrade;
    return this;
  }

  public boolean showGrade() {
    return showGrade;
  }

  @Override
  public LineSelectorItemViewModel_ listener(
      Function1<? super Boolean, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return listener;
  }

  @Override
  public LineSelectorItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ layout(int layoutRes) {
    // The view is created by buildView, so a layout resource cannot be set; this setter always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LineSelectorItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LineSelectorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row span every column of a grid.
    return totalSpanCount;
  }

  /**
   * Restores every field to its declared default and clears the assigned bits, so spokenLine must
   * be set again before the next addTo.
   */
  @Override
  public LineSelectorItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    spokenLine = null;
    underlineFeaturedWords = false;
    score = 0;
    asSelected = false;
    isLock = false;
    showGrade = false;
    listener = null;
    super.reset();
    return this;
  }

  /**
   * Primitive fields are compared by value, references by nullness. For example, two models with
   * different non-null adapters and the same flags and score are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LineSelectorItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    LineSelectorItemViewModel_ that = (LineSelectorItemViewModel_) o;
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
    if (asSelected != that.asSelected) {
      return false;
    }
    if (isLock != that.isLock) {
      return false;
    }
    if (showGrade != that.showGrade) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The hash follows the same rules as equals: each reference adds 1 if present and 0 if not, each
   * flag adds 1 or 0, and score is added as is.
   */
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
    result = 31 * result + (asSelected ? 1 : 0);
    result = 31 * result + (isLock ? 1 : 0);
    result = 31 * result + (showGrade ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the adapter and the five primitive values, followed by the superclass's text; the
   * callback and the hook listeners are left out.
   */
  @Override
  public String toString() {
    return "LineSelectorItemViewModel_{" +
        "spokenLine_SpokenLineWordAdapter=" + spokenLine +
        ", underlineFeaturedWords_Boolean=" + underlineFeaturedWords +
        ", score_Int=" + score +
        ", asSelected_Boolean=" + asSelected +
        ", isLock_Boolean=" + isLock +
        ", showGrade_Boolean=" + showGrade +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

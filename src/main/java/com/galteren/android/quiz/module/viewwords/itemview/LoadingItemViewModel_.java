/*
 * Epoxy model that creates a LoadingItemView in code and pushes one boolean, isLoading, into it
 * when bound. A controller adds the model; the adapter then calls buildView for new views, bind or
 * the diffing bind to apply state, and unbind when a view is recycled. Optional listeners are
 * invoked from the bind, unbind and visibility hooks. Every setter calls onMutation before
 * changing state, and the pre- and post-bind checks report a model changed after it was added, so
 * a model must stay fixed once added. equals and hashCode cover isLoading and only whether each
 * listener is set.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingItemViewModel_ extends EpoxyModel<LoadingItemView>
    implements GeneratedModel<LoadingItemView>, LoadingItemViewModelBuilder {
  /**
   * Optional lifecycle and visibility listeners; each stays null until its setter is called and is
   * cleared again by reset.
   */
  private OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> onModelBoundListener;
  private OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> onModelVisibilityChangedListener;

  /**
   * Defaults to false and reset restores false, so a model that was never configured binds false.
   */
  private boolean isLoading = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model. Together with the pre- and post-bind checks,
    // it lets changes made after adding be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public LoadingItemView buildView(ViewGroup parent) {
    LoadingItemView v = new LoadingItemView(parent.getContext());
    // MarginLayoutParams leave room for margins; the width fills the parent and the height wraps
    // the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LoadingItemView object) {
    super.bind(object);
    // Applied on every full bind, so a recycled view always receives this model's value.
    object.setIsLoading(isLoading);
  }

  @Override
  public void bind(LoadingItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is bound in
    // full.
    if (!(previousModel instanceof LoadingItemViewModel_)) {
      bind(object);
      return;
    }
    LoadingItemViewModel_ that = (LoadingItemViewModel_) previousModel;
    super.bind(object);
    // Diffing bind: setIsLoading runs only when the flag differs. For example, previous true and
    // current true skips the call, while previous true and current false sets false.
    if (isLoading != that.isLoading) {
      object.setIsLoading(isLoading);
    }
  }

  @Override
  public void handlePostBind(final LoadingItemView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during the bind
    // callback is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadingItemViewModel_ onBind(OnModelBoundListener<LoadingItemViewModel_, LoadingItemView> listener) {
    // Notifies the base model before the change so that edits after adding can be detected; every
    // setter here follows the same pattern.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LoadingItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingItemViewModel_ onUnbind(OnModelUnboundListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingItemView object) {
    // The model's own listener is told first, then the base class handles the same event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingItemViewModel_, LoadingItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LoadingItemViewModel_ isLoading(boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public LoadingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingItemViewModel_ layout(int layoutRes) {
    // Views come only from buildView, never from a layout resource, so any layout ID is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a grid with 3 spans this returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public LoadingItemViewModel_ reset() {
    // Returns the model to its freshly constructed state, with listeners cleared and isLoading
    // back to false, before the base class resets its own fields.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    isLoading = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoadingItemViewModel_ that = (LoadingItemViewModel_) o;
    // Listeners compare only by presence, not identity. Two models holding different listener
    // instances but the same isLoading are therefore equal.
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
    if (isLoading != that.isLoading) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for its presence and isLoading adds 1 or 0, each
    // folded in as 31 times the prior result plus the value. For example, with only isLoading
    // true, the last step gives 31r + 1 for a prior result r.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoadingItemViewModel_{" +
        "isLoading_Boolean=" + isLoading +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Same constant for every instance of this model.
    return 0;
  }
}

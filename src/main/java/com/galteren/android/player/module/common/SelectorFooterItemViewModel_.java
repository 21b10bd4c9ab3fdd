/*
 * Creates SelectorFooterItemView in code, pushes the message and the optional click listener into
 * it on bind, and clears the listener on unbind. Setters report changes through onMutation and
 * mark required values in assignedAttributes, and addTo rejects a model without a message. equals
 * and hashCode cover the same fields that the diffing bind compares, so Epoxy's change checks and
 * its partial rebinds agree.
 */
package com.galteren.android.player.module.common;

import android.text.Spanned;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for the SelectorFooterItemView row that closes a selector list.
 */
public class SelectorFooterItemViewModel_ extends EpoxyModel<SelectorFooterItemView>
    implements GeneratedModel<SelectorFooterItemView>, SelectorFooterItemViewModelBuilder {
  private OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelBoundListener;
  private OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> onModelUnboundListener;
  /**
   * Bit 0 records that message was set; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private Spanned message;

  /**
   * Optional; a null listener is passed to the view unchanged.
   */
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added, so a missing message fails while the controller
    // builds its models.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public SelectorFooterItemView buildView(ViewGroup parent) {
    SelectorFooterItemView v = new SelectorFooterItemView(parent.getContext());
    // Full width, with height taken from the content, since no layout resource supplies params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectorFooterItemView object,
      final int position) {
    // Compares the model with its state at addTo time, catching changes made after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectorFooterItemView object) {
    super.bind(object);
    object.setMessage(message);
    object.setListener(listener);
  }

  @Override
  public void bind(SelectorFooterItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectorFooterItemViewModel_)) {
      bind(object);
      return;
    }
    SelectorFooterItemViewModel_ that = (SelectorFooterItemViewModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model reach the view. The listener is compared by
    // presence, as in equals, so only a change from null to set or from set to null is pushed.
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      object.setMessage(message);
    }
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final SelectorFooterItemView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so changes that listener makes during binding are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectorFooterItemViewModel_ onBind(
      OnModelBoundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SelectorFooterItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Drops the view's reference to the click handler, so the view no longer holds it or fires it
    // after unbind.
    object.setListener(null);
  }

  @Override
  public SelectorFooterItemViewModel_ onUnbind(
      OnModelUnboundListener<SelectorFooterItemViewModel_, SelectorFooterItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ message(Spanned message) {
    // Null is rejected before any state changes, so a failed call leaves the model untouched.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  public Spanned message() {
    return message;
  }

  @Override
  public SelectorFooterItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public SelectorFooterItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectorFooterItemViewModel_ layout(int layoutRes) {
    // Views are built in buildView, so a layout resource can never apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectorFooterItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, for example 3 of 3 in a grid, so the footer fills its whole row.
    return totalSpanCount;
  }

  @Override
  public SelectorFooterItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    // Clearing bit 0 makes message required again before the model can be added.
    this.assignedAttributes.clear();
    message = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectorFooterItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SelectorFooterItemViewModel_ that = (SelectorFooterItemViewModel_) o;
    // The listeners and bound callbacks are compared by presence only, and hashCode below adds 1
    // or 0 for them, so equal models still hash alike.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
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
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the message appears; the listeners are left out.
    return "SelectorFooterItemViewModel_{" +
        "message_Spanned=" + message +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 because no layout id exists to serve as the view type.
    return 0;
  }
}

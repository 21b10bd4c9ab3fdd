/*
 * Carries a single showSender flag for one celebration row and applies it to a
 * ChatCelebrationItemView built in code. The setter marks bit 0 and calls onMutation; addTo checks
 * no bits, so the flag may stay at its false default. Equality and hash cover only showSender on
 * top of Epoxy's own state, so the diff bind calls showSender on the view only when the flag
 * differs from the previous model.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class ChatCelebrationItemViewModel_ extends EpoxyModel<ChatCelebrationItemView>
    implements GeneratedModel<ChatCelebrationItemView>, ChatCelebrationItemViewModelBuilder {
  /**
   * Bit 0 records that showSender was set; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private boolean showSender = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ChatCelebrationItemView buildView(ViewGroup parent) {
    ChatCelebrationItemView v = new ChatCelebrationItemView(parent.getContext());
    // Full parent width and content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatCelebrationItemView object,
      final int position) {
    // Throws if the model's hash changed since addTo, meaning showSender was set after the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatCelebrationItemView object) {
    super.bind(object);
    object.showSender(showSender);
  }

  @Override
  public void bind(ChatCelebrationItemView object, EpoxyModel previousModel) {
    // No comparable previous model, so the flag is pushed unconditionally.
    if (!(previousModel instanceof ChatCelebrationItemViewModel_)) {
      bind(object);
      return;
    }
    ChatCelebrationItemViewModel_ that = (ChatCelebrationItemViewModel_) previousModel;
    super.bind(object);
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
  }

  @Override
  public void handlePostBind(final ChatCelebrationItemView object, final int position) {
    // Rechecks after binding, so a change to the model during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatCelebrationItemViewModel_ showSender(boolean showSender) {
    assignedAttributes.set(0);
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatCelebrationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come only from buildView, so setting or asking for a layout resource always throws.
   */
  @Override
  public ChatCelebrationItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row takes all spans, e.g. 2 of 2 in a two-column grid.
    return totalSpanCount;
  }

  @Override
  public ChatCelebrationItemViewModel_ reset() {
    // Clears bit 0 and returns the flag to false, the state a new model starts in.
    this.assignedAttributes.clear();
    showSender = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatCelebrationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatCelebrationItemViewModel_ that = (ChatCelebrationItemViewModel_) o;
    if (showSender != that.showSender) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With super hash h the result is 31*h+1 when showSender is true and 31*h otherwise, e.g. h=5
    // gives 156 or 155.
    result = 31 * result + (showSender ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatCelebrationItemViewModel_{" +
        "showSender_Boolean=" + showSender +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, as there is no layout resource.
    return 0;
  }
}

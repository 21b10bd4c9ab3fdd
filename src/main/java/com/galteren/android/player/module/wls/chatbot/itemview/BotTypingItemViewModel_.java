/*
 * Epoxy model for the bot typing bubble: it creates BotTypingItemView in code, keeps the
 * showSender and isLastChat flags, and applies them to the view when bound. The builder setters
 * record each change. equals and hashCode compare the flags so Epoxy's diff can tell when a rebind
 * is needed, and the partial bind pushes only the flags that differ from the previous model.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class BotTypingItemViewModel_ extends EpoxyModel<BotTypingItemView>
    implements GeneratedModel<BotTypingItemView>, BotTypingItemViewModelBuilder {
  /**
   * Bit 0 marks showSender as set and bit 1 marks isLastChat; reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private boolean showSender = false;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Also runs Epoxy's debug validation of the model as it is added.
    addWithDebugValidation(controller);
  }

  @Override
  public BotTypingItemView buildView(ViewGroup parent) {
    BotTypingItemView v = new BotTypingItemView(parent.getContext());
    // Full width and content height, since no layout resource supplies them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BotTypingItemView object,
      final int position) {
    // Together with handlePostBind, this rejects a model whose state changed after it was added;
    // the two messages tell whether it changed before or during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BotTypingItemView object) {
    super.bind(object);
    object.showSender(showSender);
    object.isLastChat(isLastChat);
  }

  @Override
  public void bind(BotTypingItemView object, EpoxyModel previousModel) {
    // A model of another class gives no comparable previous state, so a full bind is done.
    if (!(previousModel instanceof BotTypingItemViewModel_)) {
      bind(object);
      return;
    }
    BotTypingItemViewModel_ that = (BotTypingItemViewModel_) previousModel;
    super.bind(object);
    // Example: with previous showSender true and isLastChat false, and new true and true, only
    // isLastChat(true) reaches the view.
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    if (isLastChat != that.isLastChat) {
      object.isLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final BotTypingItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BotTypingItemViewModel_ showSender(boolean showSender) {
    // The bit and onMutation come before the assignment, so a change to a model that was already
    // added is reported.
    assignedAttributes.set(0);
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public BotTypingItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(1);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public BotTypingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BotTypingItemViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the bubble fills a whole row.
    return totalSpanCount;
  }

  @Override
  public BotTypingItemViewModel_ reset() {
    // Returns every flag to false so a reused model starts like a fresh one.
    this.assignedAttributes.clear();
    showSender = false;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BotTypingItemViewModel_)) return false;
    // The base model's equality must hold first; then both flags must match.
    if (!super.equals(o)) return false;
    BotTypingItemViewModel_ that = (BotTypingItemViewModel_) o;
    if (showSender != that.showSender) {
      return false;
    }
    if (isLastChat != that.isLastChat) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BotTypingItemViewModel_{" +
        "showSender_Boolean=" + showSender +
        ", isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

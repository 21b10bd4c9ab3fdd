/*
 * Carries a single isLastChat flag for one typing row and applies it to a
 * ChatBotUserTypingItemView built in code. The setter marks bit 0 and calls onMutation; addTo
 * checks no bits, so the flag may be left at its false default. Equality and hash cover only
 * isLastChat on top of Epoxy's own state, so the diff bind calls setIsLastChat only when that flag
 * flips.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class ChatBotUserTypingItemViewModel_ extends EpoxyModel<ChatBotUserTypingItemView>
    implements GeneratedModel<ChatBotUserTypingItemView>, ChatBotUserTypingItemViewModelBuilder {
  /**
   * Bit 0 records that isLastChat was set; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ChatBotUserTypingItemView buildView(ViewGroup parent) {
    ChatBotUserTypingItemView v = new ChatBotUserTypingItemView(parent.getContext());
    // Full parent width and content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatBotUserTypingItemView object,
      final int position) {
    // Throws if the model's hash changed between addTo and this bind, meaning a setter ran after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatBotUserTypingItemView object) {
    super.bind(object);
    object.setIsLastChat(isLastChat);
  }

  @Override
  public void bind(ChatBotUserTypingItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind runs.
    if (!(previousModel instanceof ChatBotUserTypingItemViewModel_)) {
      bind(object);
      return;
    }
    ChatBotUserTypingItemViewModel_ that = (ChatBotUserTypingItemViewModel_) previousModel;
    super.bind(object);
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final ChatBotUserTypingItemView object, final int position) {
    // Rechecks after binding, so a change to the model made while the view was being bound is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatBotUserTypingItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(0);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public ChatBotUserTypingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatBotUserTypingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come only from buildView, so setting or asking for a layout resource always throws.
   */
  @Override
  public ChatBotUserTypingItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row takes all spans, e.g. 4 of 4 in a four-column grid.
    return totalSpanCount;
  }

  @Override
  public ChatBotUserTypingItemViewModel_ reset() {
    // Returns the flag to false and clears bit 0, the same state a new model starts in.
    this.assignedAttributes.clear();
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatBotUserTypingItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatBotUserTypingItemViewModel_ that = (ChatBotUserTypingItemViewModel_) o;
    if (isLastChat != that.isLastChat) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With super hash h the result is 31*h+1 when isLastChat is true and 31*h when false, e.g.
    // h=10 gives 311 or 310.
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatBotUserTypingItemViewModel_{" +
        "isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, as there is no layout resource.
    return 0;
  }
}

/*
 * Holds the four display values for one chat message row and applies them to a
 * ChatBotDefaultItemView built in code. Each setter records its assignment in a bit set and calls
 * onMutation, so Epoxy can reject changes made after the model is added, and addTo then insists
 * the message was set. Binding runs either fully or, given a previous model of the same class,
 * only for values that differ, while equals and hashCode over the same four fields let Epoxy's
 * diff and its pre- and post-bind checks spot changes.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class ChatBotDefaultItemViewModel_ extends EpoxyModel<ChatBotDefaultItemView>
    implements GeneratedModel<ChatBotDefaultItemView>, ChatBotDefaultItemViewModelBuilder {
  /**
   * One bit per attribute in setter order: 0 message, 1 messageColor, 2 showSender, 3 isLastChat;
   * only bit 0 is checked, in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private String message;

  private int messageColor = 0;

  private boolean showSender = false;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // A model that never received a message fails here with IllegalStateException instead of
    // reaching bind with no text.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public ChatBotDefaultItemView buildView(ViewGroup parent) {
    ChatBotDefaultItemView v = new ChatBotDefaultItemView(parent.getContext());
    // Width fills the parent and height follows the content, so each message row spans the list.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatBotDefaultItemView object,
      final int position) {
    // Throws with this message if the model's hash differs from the one recorded at addTo, which
    // means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatBotDefaultItemView object) {
    super.bind(object);
    object.setMessage(message);
    object.setMessageColor(messageColor);
    object.showSender(showSender);
    object.setIsLastChat(isLastChat);
  }

  @Override
  public void bind(ChatBotDefaultItemView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so every value is pushed as in
    // the full bind.
    if (!(previousModel instanceof ChatBotDefaultItemViewModel_)) {
      bind(object);
      return;
    }
    ChatBotDefaultItemViewModel_ that = (ChatBotDefaultItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe check: after reset the message is null, so a change from null to text still calls
    // setMessage.
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      object.setMessage(message);
    }
    if (messageColor != that.messageColor) {
      object.setMessageColor(messageColor);
    }
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final ChatBotDefaultItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatBotDefaultItemViewModel_ message(String message) {
    // Rejecting null keeps the message non-null once bit 0 is set, so passing addTo also
    // guarantees a real string reaches setMessage.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  public String message() {
    return message;
  }

  @Override
  public ChatBotDefaultItemViewModel_ messageColor(int messageColor) {
    assignedAttributes.set(1);
    onMutation();
    this.messageColor = messageColor;
    return this;
  }

  public int messageColor() {
    return messageColor;
  }

  @Override
  public ChatBotDefaultItemViewModel_ showSender(boolean showSender) {
    assignedAttributes.set(2);
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public ChatBotDefaultItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(3);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatBotDefaultItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come only from buildView, so both layout entry points throw
   * UnsupportedOperationException.
   */
  @Override
  public ChatBotDefaultItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so in a 3-span grid each row takes all 3.
    return totalSpanCount;
  }

  @Override
  public ChatBotDefaultItemViewModel_ reset() {
    // Restores the defaults and clears every bit, so a reused model must get its message again
    // before it can pass addTo.
    this.assignedAttributes.clear();
    message = null;
    messageColor = 0;
    showSender = false;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatBotDefaultItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatBotDefaultItemViewModel_ that = (ChatBotDefaultItemViewModel_) o;
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    if (messageColor != that.messageColor) {
      return false;
    }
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
    // Fold with multiplier 31 starting from Epoxy's own hash; flipping isLastChat alone moves the
    // result by 1, flipping showSender alone by 31, as one more multiply by 31 follows it.
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + messageColor;
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatBotDefaultItemViewModel_{" +
        "message_String=" + message +
        ", messageColor_Int=" + messageColor +
        ", showSender_Boolean=" + showSender +
        ", isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, since there is no layout resource; Epoxy then assigns the view
    // type itself.
    return 0;
  }
}

/*
 * Holds a selection callback, a question list and three flags for one question row, and applies
 * them to a QuestionsItemView built in code. Setters mark bits 0 to 4 in parameter order and call
 * onMutation; addTo requires only the questions list. The listener is compared by presence alone
 * in equals, hashCode and the diff bind, while the list uses its own equals, so a list change
 * counts as a model change but replacing one non-null listener with another does not. unbind
 * clears the view's listener so a recycled view keeps no callback from this row.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galteren.android.core.lib.presentation.data.TestQuestionData;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QuestionsItemViewModel_ extends EpoxyModel<QuestionsItemView>
    implements GeneratedModel<QuestionsItemView>, QuestionsItemViewModelBuilder {
  /**
   * Bits 0 listener, 1 questions, 2 allowSelection, 3 showSender, 4 isLastChat; only bit 1 is
   * required by addTo.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Optional and null by default; the view then receives null as its listener.
   */
  private Function1<? super TestQuestionData, Unit> listener = null;

  private List<ChatQuestionData> questions;

  private boolean allowSelection = false;

  private boolean showSender = false;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model without a questions list fails here with IllegalStateException.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setQuestions");
    }
  }

  @Override
  public QuestionsItemView buildView(ViewGroup parent) {
    // Full parent width and content height.
    QuestionsItemView v = new QuestionsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuestionsItemView object,
      final int position) {
    // Throws if the model's hash changed since addTo; a listener swap between two non-null
    // callbacks does not alter the hash, so it passes this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(QuestionsItemView object) {
    // Full bind sets all five values every time: listener, list, then the three flags.
    super.bind(object);
    object.setListener(listener);
    object.setQuestions(questions);
    object.allowSelection(allowSelection);
    object.showSender(showSender);
    object.setIsLastChat(isLastChat);
  }

  @Override
  public void bind(QuestionsItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof QuestionsItemViewModel_)) {
      bind(object);
      return;
    }
    QuestionsItemViewModel_ that = (QuestionsItemViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null re-sets the listener here; a different non-null
    // listener leaves the view's current one in place.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // Uses List.equals, so two distinct list instances with equal elements in the same order count
    // as unchanged and setQuestions is skipped.
    if ((questions != null ? !questions.equals(that.questions) : that.questions != null)) {
      object.setQuestions(questions);
    }
    if (allowSelection != that.allowSelection) {
      object.allowSelection(allowSelection);
    }
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final QuestionsItemView object, final int position) {
    // Rechecks after binding, so a change to the model during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(QuestionsItemView object) {
    super.unbind(object);
    // Detaching the callback means a recycled view holds no reference to this model's listener
    // until the next bind sets one.
    object.setListener(null);
  }

  @Override
  public QuestionsItemViewModel_ listener(Function1<? super TestQuestionData, Unit> listener) {
    assignedAttributes.set(0);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super TestQuestionData, Unit> listener() {
    return listener;
  }

  @Override
  public QuestionsItemViewModel_ questions(List<ChatQuestionData> questions) {
    // Null is rejected, so once bit 1 is set the list is non-null; an empty list is accepted.
    if (questions == null) {
      throw new IllegalArgumentException("questions cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.questions = questions;
    return this;
  }

  public List<ChatQuestionData> questions() {
    return questions;
  }

  @Override
  public QuestionsItemViewModel_ allowSelection(boolean allowSelection) {
    assignedAttributes.set(2);
    onMutation();
    this.allowSelection = allowSelection;
    return this;
  }

  public boolean allowSelection() {
    return allowSelection;
  }

  @Override
  public QuestionsItemViewModel_ showSender(boolean showSender) {
    assignedAttributes.set(3);
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public QuestionsItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(4);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public QuestionsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come only from buildView, so setting or asking for a layout resource always throws.
   */
  @Override
  public QuestionsItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so the question row spans the whole grid.
    return totalSpanCount;
  }

  @Override
  public QuestionsItemViewModel_ reset() {
    // Clears every bit and nulls the listener and list, so a reused model must get a new list
    // before it can pass addTo.
    this.assignedAttributes.clear();
    listener = null;
    questions = null;
    allowSelection = false;
    showSender = false;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionsItemViewModel_ that = (QuestionsItemViewModel_) o;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((questions != null ? !questions.equals(that.questions) : that.questions != null)) {
      return false;
    }
    if (allowSelection != that.allowSelection) {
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
    // The listener adds only 1 or 0, matching equals; the list adds its own hash, so equal lists
    // hash alike and the flags follow as 1 or 0 each.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (questions != null ? questions.hashCode() : 0);
    result = 31 * result + (allowSelection ? 1 : 0);
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the questions and flags but leaves out the listener.
    return "QuestionsItemViewModel_{" +
        "questions_List=" + questions +
        ", allowSelection_Boolean=" + allowSelection +
        ", showSender_Boolean=" + showSender +
        ", isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, as there is no layout resource.
    return 0;
  }
}

/*
 * Epoxy model for one quiz result row, holding a question, an answer, a MarkView.State and four
 * optional lifecycle listeners. The chained setters record changes through onMutation and mark
 * required values in a bit set. addTo rejects a row missing any of the three values. bind copies
 * the values to the view, or on rebind only those that changed. The listeners run at bind, unbind
 * and visibility events. reset empties the model, and equals and hashCode decide whether Epoxy
 * rebinds.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

import java.util.BitSet;

/**
 * Epoxy model for one ComprehensionQuizResultItemView row: question, answer and mark are required.
 */
public class ComprehensionQuizResultItemViewModel_ extends EpoxyModel<ComprehensionQuizResultItemView>
    implements GeneratedModel<ComprehensionQuizResultItemView>, ComprehensionQuizResultItemViewModelBuilder {
  /**
   * The four listeners are optional and null by default; equals and hashCode see only whether each
   * one is set.
   */
  private OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelBoundListener;
  private OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityChangedListener;
  /**
   * Bits 0, 1 and 2 mark question, answer and mark as set, and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private CharSequence question;

  private CharSequence answer;

  private MarkView.State mark;

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add and debug checks, a missing value throws IllegalStateException. The
    // checks run in the order question, answer, mark, so a row with only a mark reports the
    // question first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setQuestion");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setAnswer");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for mark");
    }
  }

  @Override
  public ComprehensionQuizResultItemView buildView(ViewGroup parent) {
    // Made in code with full width and content height.
    ComprehensionQuizResultItemView v = new ComprehensionQuizResultItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ComprehensionQuizResultItemView object, final int position) {
    // Fails if a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ComprehensionQuizResultItemView object) {
    // A full bind writes all three values.
    super.bind(object);
    object.setQuestion(question);
    object.setAnswer(answer);
    object.mark(mark);
  }

  @Override
  public void bind(ComprehensionQuizResultItemView object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare, so everything is bound.
    if (!(previousModel instanceof ComprehensionQuizResultItemViewModel_)) {
      bind(object);
      return;
    }
    ComprehensionQuizResultItemViewModel_ that = (ComprehensionQuizResultItemViewModel_) previousModel;
    super.bind(object);
    // Each value is written only when it differs, and null matches only null. For example, the
    // same question and answer with a changed mark calls only mark.
    if ((question != null ? !question.equals(that.question) : that.question != null)) {
      object.setQuestion(question);
    }
    if ((answer != null ? !answer.equals(that.answer) : that.answer != null)) {
      object.setAnswer(answer);
    }
    if ((mark != null ? !mark.equals(that.mark) : that.mark != null)) {
      object.mark(mark);
    }
  }

  @Override
  public void handlePostBind(final ComprehensionQuizResultItemView object, final int position) {
    // The bound listener runs before the post-bind check, so if the listener changes the model,
    // that check throws.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ onBind(
      OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
    // Setting a listener counts as a mutation too, so it is caught like any other change after the
    // model is added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ComprehensionQuizResultItemView object) {
    // The base unbind runs first, then the unbound listener gets the view.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ onUnbind(
      OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComprehensionQuizResultItemView object) {
    // The listener hears the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComprehensionQuizResultItemView object) {
    if (onModelVisibilityChangedListener != null) {
      // Forwards the visible percentages and pixel sizes to the listener before the base model
      // sees them.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ question(CharSequence question) {
    // Null is rejected before the bit is set, so a failed call leaves the row still missing its
    // question.
    if (question == null) {
      throw new IllegalArgumentException("question cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.question = question;
    return this;
  }

  public CharSequence question() {
    return question;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ answer(CharSequence answer) {
    if (answer == null) {
      throw new IllegalArgumentException("answer cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.answer = answer;
    return this;
  }

  public CharSequence answer() {
    return answer;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ mark(MarkView.State mark) {
    // Same rule for mark: it must be non-null, and setting it fills bit 2.
    if (mark == null) {
      throw new IllegalArgumentException("mark cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.mark = mark;
    return this;
  }

  public MarkView.State mark() {
    return mark;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(long id) {
    // The id overrides only narrow the return type, so chaining keeps this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ layout(int layoutRes) {
    // The row view is built in code, so a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    // Same return-type narrowing for span, show and hide.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row is full width unless a span override is given.
    return totalSpanCount;
  }

  @Override
  public ComprehensionQuizResultItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    question = null;
    answer = null;
    mark = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two rows with equal text and mark, where only one has an onBind listener, are unequal,
    // because listeners count by presence.
    if (o == this) return true;
    if (!(o instanceof ComprehensionQuizResultItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ComprehensionQuizResultItemViewModel_ that = (ComprehensionQuizResultItemViewModel_) o;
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
    if ((question != null ? !question.equals(that.question) : that.question != null)) {
      return false;
    }
    if ((answer != null ? !answer.equals(that.answer) : that.answer != null)) {
      return false;
    }
    if ((mark != null ? !mark.equals(that.mark) : that.mark != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners fold in as 1 or 0 and values by their hash, each step being result*31 + part,
    // which matches equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (question != null ? question.hashCode() : 0);
    result = 31 * result + (answer != null ? answer.hashCode() : 0);
    result = 31 * result + (mark != null ? mark.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three values, followed by the base description.
    return "ComprehensionQuizResultItemViewModel_{" +
        "question_CharSequence=" + question +
        ", answer_CharSequence=" + answer +
        ", mark_State=" + mark +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

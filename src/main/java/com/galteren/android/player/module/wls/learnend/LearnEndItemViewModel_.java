/*
 * Holds the values for one LearnEndItemView row and moves them onto the view. Required setters
 * record themselves in a bit set, and addTo throws if name, description or mark was never set. On
 * binding, Epoxy either pushes every value or, when given the model previously bound to the same
 * view, pushes only the values that differ. equals and hashCode use the same fields, so list
 * diffing and partial binding agree. handlePreBind and handlePostBind check that the model did not
 * change after it was added.
 */
package com.galteren.android.player.module.wls.learnend;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for one LearnEndItemView row. name, description and mark are required.
 */
public class LearnEndItemViewModel_ extends EpoxyModel<LearnEndItemView>
    implements GeneratedModel<LearnEndItemView>, LearnEndItemViewModelBuilder {
  /**
   * Bit 0 marks name, bit 1 description and bit 2 mark. addTo reads only these three.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private CharSequence name;

  private CharSequence description;

  private MarkView.State mark;

  private boolean showDifficultyLevel = false;

  private int difficultyLevel = 0;

  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks come after both add calls, so a missing value throws out of addTo
    // after the add calls have already run.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setMark");
    }
  }

  @Override
  public LearnEndItemView buildView(ViewGroup parent) {
    LearnEndItemView v = new LearnEndItemView(parent.getContext());
    // The row is full width and as tall as its content. It is built in code because
    // getDefaultLayout refuses layout resources.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LearnEndItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LearnEndItemView object) {
    super.bind(object);
    object.setName(name);
    object.setDescription(description);
    object.setMark(mark);
    object.setShowDifficultyLevel(showDifficultyLevel);
    object.setDifficultyLevel(difficultyLevel);
    object.setListener(listener);
  }

  @Override
  public void bind(LearnEndItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof LearnEndItemViewModel_)) {
      bind(object);
      return;
    }
    LearnEndItemViewModel_ that = (LearnEndItemViewModel_) previousModel;
    super.bind(object);
    // The comparison is null-safe because the fields start null until their setters run.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      object.setName(name);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    // mark is compared by reference, not with equals.
    if (mark != that.mark) {
      object.setMark(mark);
    }
    if (showDifficultyLevel != that.showDifficultyLevel) {
      object.setShowDifficultyLevel(showDifficultyLevel);
    }
    if (difficultyLevel != that.difficultyLevel) {
      object.setDifficultyLevel(difficultyLevel);
    }
    // Only a switch between null and non-null re-sets the listener, which is the same rule equals
    // uses.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final LearnEndItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LearnEndItemView object) {
    super.unbind(object);
    // Clearing the listener stops a recycled view from calling the callback of a model it no
    // longer shows.
    object.setListener(null);
  }

  @Override
  public LearnEndItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearnEndItemViewModel_ name(CharSequence name) {
    // Null is rejected before the bit is set, so a failed call leaves the model unmarked and
    // unchanged.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field changes, so if it throws, the model keeps its old value.
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public LearnEndItemViewModel_ description(CharSequence description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public LearnEndItemViewModel_ mark(MarkView.State mark) {
    if (mark == null) {
      throw new IllegalArgumentException("mark cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.mark = mark;
    return this;
  }

  @Override
  public LearnEndItemViewModel_ showDifficultyLevel(boolean showDifficultyLevel) {
    // Optional values set no bit, because their defaults of false, 0 and null are valid.
    onMutation();
    this.showDifficultyLevel = showDifficultyLevel;
    return this;
  }

  @Override
  public LearnEndItemViewModel_ difficultyLevel(int difficultyLevel) {
    onMutation();
    this.difficultyLevel = difficultyLevel;
    return this;
  }

  @Override
  public LearnEndItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Views always come from buildView, so asking for a layout id is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span of a grid at any position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LearnEndItemViewModel_)) return false;
    // super.equals compares the base model state, such as the id.
    if (!super.equals(o)) return false;
    LearnEndItemViewModel_ that = (LearnEndItemViewModel_) o;
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (mark != that.mark || showDifficultyLevel != that.showDifficultyLevel
        || difficultyLevel != that.difficultyLevel) {
      return false;
    }
    // Only the presence of a listener counts, so two different lambdas never make models unequal.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals field by field. The listener adds 1 when present and 0 otherwise,
    // which matches the null-only comparison.
    int result = super.hashCode();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (mark != null ? mark.hashCode() : 0);
    result = 31 * result + (showDifficultyLevel ? 1 : 0);
    result = 31 * result + difficultyLevel;
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

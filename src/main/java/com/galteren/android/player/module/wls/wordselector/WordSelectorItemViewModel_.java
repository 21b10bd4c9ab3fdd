/*
 * Epoxy model that holds the state of one word row and applies it to a WordSelectorItemView.
 * Callers chain the setters, each of which records the change through onMutation. addTo then
 * insists that name and description were set, and bind pushes every field to the view, or on
 * rebind only those that differ from the previous model. equals and hashCode cover all fields, so
 * Epoxy can tell when a row changed.
 */
package com.galteren.android.player.module.wls.wordselector;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one WordSelectorItemView row. name and description are required.
 */
public class WordSelectorItemViewModel_ extends EpoxyModel<WordSelectorItemView>
    implements GeneratedModel<WordSelectorItemView> {
  /**
   * Bit 0 marks name as set and bit 1 marks description; addTo reads only these two bits.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  private CharSequence name;

  private CharSequence description;

  /**
   * Stays zero unless set and is passed to the view unchanged.
   */
  private int difficultyLevel = 0;

  private boolean asSelected = false;

  private boolean showDifficultyLevel = false;

  private boolean isEnabled = true;

  private boolean lock = false;

  private boolean showMark = false;

  private boolean markAsCorrect = false;

  /**
   * Null until listener() is called with a lambda taking a Boolean.
   */
  private Function1<? super Boolean, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public WordSelectorItemView buildView(ViewGroup parent) {
    // Built in code with full width and content height; no layout resource is involved.
    WordSelectorItemView v = new WordSelectorItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordSelectorItemView object,
      final int position) {
    // Throws if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordSelectorItemView object) {
    // A full bind writes every field, the listener included, so a recycled view carries no state
    // from its last row.
    super.bind(object);
    object.setName(name);
    object.setDescription(description);
    object.setAsSelected(asSelected);
    object.setShowDifficultyLevel(showDifficultyLevel);
    object.setDifficultyLevel(difficultyLevel);
    object.setIsEnabled(isEnabled);
    object.lock(lock);
    object.showMark(showMark);
    object.markAsCorrect(markAsCorrect);
    object.setListener(listener);
  }

  @Override
  public void bind(WordSelectorItemView object, EpoxyModel previousModel) {
    // A previous model of another type has no values to compare, so everything is bound.
    if (!(previousModel instanceof WordSelectorItemViewModel_)) {
      bind(object);
      return;
    }
    WordSelectorItemViewModel_ that = (WordSelectorItemViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. Names and descriptions compare with equals, and null
    // matches only null.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      object.setName(name);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if (asSelected != that.asSelected) {
      object.setAsSelected(asSelected);
    }
    if (showDifficultyLevel != that.showDifficultyLevel) {
      object.setShowDifficultyLevel(showDifficultyLevel);
    }
    if (difficultyLevel != that.difficultyLevel) {
      object.setDifficultyLevel(difficultyLevel);
    }
    if (isEnabled != that.isEnabled) {
      object.setIsEnabled(isEnabled);
    }
    if (lock != that.lock) {
      object.lock(lock);
    }
    if (showMark != that.showMark) {
      object.showMark(showMark);
    }
    if (markAsCorrect != that.markAsCorrect) {
      object.markAsCorrect(markAsCorrect);
    }
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final WordSelectorItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WordSelectorItemView object) {
    super.unbind(object);
    // Dropping the listener stops a view that is no longer shown from calling back into this row.
    object.setListener(null);
  }

  /**
   * Rejects null, then marks bit 0 so that addTo accepts the row.
   */
  public WordSelectorItemViewModel_ name(CharSequence name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the write, so a change that Epoxy rejects leaves the stored value
    // untouched.
    onMutation();
    this.name = name;
    return this;
  }

  public WordSelectorItemViewModel_ description(CharSequence description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Optional setters have no null check and no bit; their defaults stand when they are skipped.
   */
  public WordSelectorItemViewModel_ difficultyLevel(int difficultyLevel) {
    onMutation();
    this.difficultyLevel = difficultyLevel;
    return this;
  }

  public WordSelectorItemViewModel_ asSelected(boolean asSelected) {
    onMutation();
    this.asSelected = asSelected;
    return this;
  }

  public WordSelectorItemViewModel_ showDifficultyLevel(boolean showDifficultyLevel) {
    onMutation();
    this.showDifficultyLevel = showDifficultyLevel;
    return this;
  }

  public WordSelectorItemViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public WordSelectorItemViewModel_ lock(boolean lock) {
    onMutation();
    this.lock = lock;
    return this;
  }

  public WordSelectorItemViewModel_ showMark(boolean showMark) {
    onMutation();
    this.showMark = showMark;
    return this;
  }

  public WordSelectorItemViewModel_ markAsCorrect(boolean markAsCorrect) {
    onMutation();
    this.markAsCorrect = markAsCorrect;
    return this;
  }

  public WordSelectorItemViewModel_ listener(Function1<? super Boolean, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout id is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each row spans every column of a grid.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Two rows with the same name "go" and description, where one has lock set to true and the
    // other false, are unequal, so Epoxy rebinds the row. Listeners count only by whether they are
    // present.
    if (o == this) return true;
    if (!(o instanceof WordSelectorItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    WordSelectorItemViewModel_ that = (WordSelectorItemViewModel_) o;
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (difficultyLevel != that.difficultyLevel || asSelected != that.asSelected
        || showDifficultyLevel != that.showDifficultyLevel || isEnabled != that.isEnabled
        || lock != that.lock || showMark != that.showMark || markAsCorrect != that.markAsCorrect) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*31 + part. Booleans add 1 or 0 and the listener adds only its
    // presence, which matches equals.
    int result = super.hashCode();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + difficultyLevel;
    result = 31 * result + (asSelected ? 1 : 0);
    result = 31 * result + (showDifficultyLevel ? 1 : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (lock ? 1 : 0);
    result = 31 * result + (showMark ? 1 : 0);
    result = 31 * result + (markAsCorrect ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

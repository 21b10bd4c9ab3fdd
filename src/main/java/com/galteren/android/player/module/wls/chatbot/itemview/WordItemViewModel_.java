/*
 * Describes one word chip for an Epoxy list. The word is required and checked in addTo; the level
 * is optional and stays 0 unless it is set. bind hands both values to a WordItemView made in code,
 * and the diffing bind sends only what changed since the previous model. equals and hashCode cover
 * both values, so the bind-time checks can spot a model that was changed after it was added.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class WordItemViewModel_ extends EpoxyModel<WordItemView>
    implements GeneratedModel<WordItemView>, WordItemViewModelBuilder {
  /**
   * Bit 0 marks the word and bit 1 the level; only bit 0 is checked, so a model without a level
   * binds level 0.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private String word;

  private int level = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setWord");
    }
  }

  @Override
  public WordItemView buildView(ViewGroup parent) {
    WordItemView v = new WordItemView(parent.getContext());
    // Wraps content in both directions, unlike the full-width rows.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordItemView object) {
    super.bind(object);
    object.setWord(word);
    object.setLevel(level);
  }

  @Override
  public void bind(WordItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof WordItemViewModel_)) {
      bind(object);
      return;
    }
    WordItemViewModel_ that = (WordItemViewModel_) previousModel;
    super.bind(object);
    if ((word != null ? !word.equals(that.word) : that.word != null)) {
      object.setWord(word);
    }
    // Ints compare by value: changing level 2 to 3 calls setLevel, while keeping 2 skips the call.
    if (level != that.level) {
      object.setLevel(level);
    }
  }

  @Override
  public void handlePostBind(final WordItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WordItemViewModel_ word(String word) {
    if (word == null) {
      throw new IllegalArgumentException("word cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.word = word;
    return this;
  }

  public String word() {
    return word;
  }

  @Override
  public WordItemViewModel_ level(int level) {
    // An int needs no null check; the mark only records that a level was given.
    assignedAttributes.set(1);
    onMutation();
    this.level = level;
    return this;
  }

  public int level() {
    return level;
  }

  @Override
  public WordItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WordItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WordItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span: in a 4-column grid this returns 4.
    return totalSpanCount;
  }

  @Override
  public WordItemViewModel_ reset() {
    this.assignedAttributes.clear();
    word = null;
    // Returns to the field default 0, matching a model whose level was never set.
    level = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WordItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    WordItemViewModel_ that = (WordItemViewModel_) o;
    if ((word != null ? !word.equals(that.word) : that.word != null)) {
      return false;
    }
    if (level != that.level) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (word != null ? word.hashCode() : 0);
    // The level is added to the hash as is, so "hi" at level 2 and "hi" at level 3 differ by 1 in
    // the final value.
    result = 31 * result + level;
    return result;
  }

  @Override
  public String toString() {
    return "WordItemViewModel_{" +
        "word_String=" + word +
        ", level_Int=" + level +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

/*
 * Epoxy model for one word-list row whose WordListItemView is built in code instead of from a
 * layout. Callers set the row data through chaining setters, and name and description are
 * required: addTo throws if either was never set. Every setter calls onMutation first, and the
 * pre-bind and post-bind hooks ask the base class to verify that the model was not changed after
 * being added or during binding. bind pushes every field to the view, or only the changed ones
 * when a previous model is supplied, and unbind clears the view's selection callback. equals and
 * hashCode cover all fields, but they see listeners only by presence.
 */
package com.galteren.android.quiz.module.wordlist.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WordListItemViewModel_ extends EpoxyModel<WordListItemView>
    implements GeneratedModel<WordListItemView>, WordListItemViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each called only when non-null. equals and hashCode see them
   * only as set or unset.
   */
  private OnModelBoundListener<WordListItemViewModel_, WordListItemView> onModelBoundListener;
  private OnModelUnboundListener<WordListItemViewModel_, WordListItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityChangedListener;
  /**
   * Bit 0 marks name as set and bit 1 marks description as set. addTo checks only these two bits,
   * and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private CharSequence name;

  private CharSequence description;

  /**
   * These defaults apply when a setter is never called, and reset restores exactly these values.
   */
  private int size = 0;

  private int icon = 0;

  private boolean showIcon = false;

  private boolean isSelected = false;

  /**
   * May stay null; bind passes null through to the view unchanged.
   */
  private Function0<Unit> onSelectedListener = null;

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
  public WordListItemView buildView(ViewGroup parent) {
    // Width is MATCH_PARENT and height is WRAP_CONTENT, so the row spans the list and its height
    // follows its content.
    WordListItemView v = new WordListItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordListItemView object,
      final int position) {
    // Runs before bind, so a change made after adding is reported with this message before any
    // view property is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordListItemView object) {
    super.bind(object);
    object.setName(name);
    object.setDescription(description);
    object.setSize(size);
    object.setIcon(icon);
    object.setShowIcon(showIcon);
    object.setIsSelected(isSelected);
    object.setOnSelectedListener(onSelectedListener);
  }

  @Override
  public void bind(WordListItemView object, EpoxyModel previousModel) {
    // A previous model of a different type gives no usable baseline, so this falls back to a full
    // bind.
    if (!(previousModel instanceof WordListItemViewModel_)) {
      bind(object);
      return;
    }
    WordListItemViewModel_ that = (WordListItemViewModel_) previousModel;
    super.bind(object);
    // Each property is pushed only when it differs from the previous model. If the previous
    // description was "A noun" and this one is too, setDescription is skipped.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
    if (size != that.size) {
      object.setSize(size);
    }
    if (icon != that.icon) {
      object.setIcon(icon);
    }
    if (showIcon != that.showIcon) {
      object.setShowIcon(showIcon);
    }
    if (isSelected != that.isSelected) {
      object.setIsSelected(isSelected);
    }
    // Here the callback is compared only by nullness. Only a switch between set and unset reaches
    // the view on this path; a different non-null lambda is not re-sent.
    if ((onSelectedListener == null) != (that.onSelectedListener == null)) {
      object.setOnSelectedListener(onSelectedListener);
    }
  }

  @Override
  public void handlePostBind(final WordListItemView object, final int position) {
    // The bound listener is called before the during-bind check, so changes it makes to this model
    // fall inside that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WordListItemViewModel_ onBind(OnModelBoundListener<WordListItemViewModel_, WordListItemView> listener) {
    // Every setter calls onMutation before writing its field, which lets the base class act on
    // changes to a model that is already added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(WordListItemView object) {
    // The order is fixed: base unbind first, then the caller's listener while the view still holds
    // its callback, then the callback is cleared.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Dropping the callback means a view reused for another row cannot invoke this row's selection
    // lambda before it is bound again.
    object.setOnSelectedListener(null);
  }

  @Override
  public WordListItemViewModel_ onUnbind(OnModelUnboundListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WordListItemView object) {
    // In both visibility callbacks, the caller's listener runs before the base handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WordListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WordListItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WordListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public WordListItemViewModel_ name(CharSequence name) {
    // Null is rejected before bit 0 is set, so a failed call leaves name unassigned and addTo
    // still fails.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.name = name;
    return this;
  }

  public CharSequence name() {
    return name;
  }

  @Override
  public WordListItemViewModel_ description(CharSequence description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  public CharSequence description() {
    return description;
  }

  @Override
  public WordListItemViewModel_ size(int size) {
    // There is no range check: any int is stored and passed to the view unchanged.
    onMutation();
    this.size = size;
    return this;
  }

  public int size() {
    return size;
  }

  @Override
  public WordListItemViewModel_ icon(int icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public int icon() {
    return icon;
  }

  @Override
  public WordListItemViewModel_ showIcon(boolean showIcon) {
    onMutation();
    this.showIcon = showIcon;
    return this;
  }

  public boolean showIcon() {
    return showIcon;
  }

  @Override
  public WordListItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public WordListItemViewModel_ onSelectedListener(Function0<Unit> onSelectedListener) {
    onMutation();
    this.onSelectedListener = onSelectedListener;
    return this;
  }

  public Function0<Unit> onSelectedListener() {
    return onSelectedListener;
  }

  @Override
  public WordListItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WordListItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WordListItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WordListItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WordListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WordListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WordListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public WordListItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    name = null;
    description = null;
    size = 0;
    icon = 0;
    showIcon = false;
    isSelected = false;
    onSelectedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WordListItemViewModel_)) return false;
    // Base equality is checked first, then each field in declaration order, returning false at the
    // first difference.
    if (!super.equals(o)) return false;
    WordListItemViewModel_ that = (WordListItemViewModel_) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // listeners still compare equal.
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
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if (size != that.size) {
      return false;
    }
    if (icon != that.icon) {
      return false;
    }
    if (showIcon != that.showIcon) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if ((onSelectedListener == null) != (that.onSelectedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals using the usual 31 multiplier. Booleans and listener
    // presence add 1 or 0: a running value of 10 becomes 311 when showIcon is true and 310 when it
    // is false.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + size;
    result = 31 * result + icon;
    result = 31 * result + (showIcon ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (onSelectedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only, with no listeners, followed by the base model's own string.
    return "WordListItemViewModel_{" +
        "name_CharSequence=" + name +
        ", description_CharSequence=" + description +
        ", size_Int=" + size +
        ", icon_Int=" + icon +
        ", showIcon_Boolean=" + showIcon +
        ", isSelected_Boolean=" + isSelected +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

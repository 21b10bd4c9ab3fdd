/*
 * Epoxy model for one word row. It stores the row's texts, numbers, flags and two Boolean
 * callbacks, builds a ViewWordsItemView in code and copies the values into it on bind. Setters
 * record the required attributes in a BitSet and call onMutation, and addTo refuses a model that
 * lacks name or description. The diffing bind compares against the previously bound model and
 * calls only the view setters whose values changed, while unbind clears the view's callbacks.
 * equals and hashCode compare values by content and listeners only by whether they are set.
 */
package com.galteren.android.quiz.module.viewwords.itemview;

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
import kotlin.jvm.functions.Function1;

public class ViewWordsItemViewModel_ extends EpoxyModel<ViewWordsItemView>
    implements GeneratedModel<ViewWordsItemView>, ViewWordsItemViewModelBuilder {
  private OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelBoundListener;
  private OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> onModelVisibilityChangedListener;
  /**
   * Tracks which required setters were called: bit 0 is set by name and bit 1 by description.
   * addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  /**
   * Never null once set; it is null only before name is called or after reset.
   */
  private CharSequence name;

  private CharSequence description;

  /**
   * Numeric fields default to 0 and are passed to the view unchanged; no range is checked here.
   */
  private int level = 0;

  private int maxProgress = 0;

  private int progress = 0;

  private boolean isFavorite = false;

  private boolean isKnownWord = false;

  private boolean isSelected = false;

  /**
   * Optional callbacks taking a Boolean. Null means none, and unbind always clears them on the
   * view.
   */
  private Function1<? super Boolean, Unit> onFavoriteListener = null;

  private Function1<? super Boolean, Unit> onKnownListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the base addTo, so a model without a name fails when it is added rather than
    // later during bind. Description is checked only if the name check passed.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public ViewWordsItemView buildView(ViewGroup parent) {
    ViewWordsItemView v = new ViewWordsItemView(parent.getContext());
    // Fills the parent's width and wraps the content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewWordsItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ViewWordsItemView object) {
    super.bind(object);
    // A full bind sets every attribute, including null listeners, so a recycled view carries
    // nothing over from the model it showed before.
    object.setName(name);
    object.setDescription(description);
    object.setLevel(level);
    object.setMaxProgress(maxProgress);
    object.setProgress(progress);
    object.setIsFavorite(isFavorite);
    object.setIsKnownWord(isKnownWord);
    object.setIsSelected(isSelected);
    object.setOnFavoriteListener(onFavoriteListener);
    object.setOnKnownListener(onKnownListener);
  }

  @Override
  public void bind(ViewWordsItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof ViewWordsItemViewModel_)) {
      bind(object);
      return;
    }
    ViewWordsItemViewModel_ that = (ViewWordsItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: names are compared with equals when this one is set; otherwise the
    // view is updated only if the previous model had a name. For example, previous "cat" and
    // current "cat" skips setName, while current "cats" calls it.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
    // Primitive fields compare directly. For example, progress 3 before and 4 now calls
    // setProgress(4), while level 2 both times leaves the view alone.
    if (level != that.level) {
      object.setLevel(level);
    }
    if (maxProgress != that.maxProgress) {
      object.setMaxProgress(maxProgress);
    }
    if (progress != that.progress) {
      object.setProgress(progress);
    }
    if (isFavorite != that.isFavorite) {
      object.setIsFavorite(isFavorite);
    }
    if (isKnownWord != that.isKnownWord) {
      object.setIsKnownWord(isKnownWord);
    }
    if (isSelected != that.isSelected) {
      object.setIsSelected(isSelected);
    }
    // Listeners are compared only by whether each is set, the same test equals uses.
    // setOnFavoriteListener and setOnKnownListener therefore run here only when one side is null
    // and the other is not.
    if ((onFavoriteListener == null) != (that.onFavoriteListener == null)) {
      object.setOnFavoriteListener(onFavoriteListener);
    }
    if ((onKnownListener == null) != (that.onKnownListener == null)) {
      object.setOnKnownListener(onKnownListener);
    }
  }

  @Override
  public void handlePostBind(final ViewWordsItemView object, final int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the validation, so changes it makes to this model are also
      // detected.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ViewWordsItemViewModel_ onBind(OnModelBoundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewWordsItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing both callbacks means the view holds no callback from this model after unbinding.
    object.setOnFavoriteListener(null);
    object.setOnKnownListener(null);
  }

  @Override
  public ViewWordsItemViewModel_ onUnbind(OnModelUnboundListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewWordsItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViewWordsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewWordsItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ViewWordsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewWordsItemViewModel_, ViewWordsItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ name(CharSequence name) {
    // Rejects null before touching state, so a failed call leaves both the bit and the stored name
    // unchanged.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Marks the required name as supplied for the check in addTo.
    assignedAttributes.set(0);
    onMutation();
    this.name = name;
    return this;
  }

  public CharSequence name() {
    return name;
  }

  @Override
  public ViewWordsItemViewModel_ description(CharSequence description) {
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
  public ViewWordsItemViewModel_ level(int level) {
    // No validation: any int, including a negative one, is stored and later passed to setLevel.
    onMutation();
    this.level = level;
    return this;
  }

  public int level() {
    return level;
  }

  @Override
  public ViewWordsItemViewModel_ maxProgress(int maxProgress) {
    onMutation();
    this.maxProgress = maxProgress;
    return this;
  }

  public int maxProgress() {
    return maxProgress;
  }

  @Override
  public ViewWordsItemViewModel_ progress(int progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  public int progress() {
    return progress;
  }

  @Override
  public ViewWordsItemViewModel_ isFavorite(boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public boolean isFavorite() {
    return isFavorite;
  }

  @Override
  public ViewWordsItemViewModel_ isKnownWord(boolean isKnownWord) {
    onMutation();
    this.isKnownWord = isKnownWord;
    return this;
  }

  public boolean isKnownWord() {
    return isKnownWord;
  }

  @Override
  public ViewWordsItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public ViewWordsItemViewModel_ onFavoriteListener(Function1<? super Boolean, Unit> onFavoriteListener) {
    // Null is allowed and means no callback; unlike name and description, this is not tracked in
    // assignedAttributes.
    onMutation();
    this.onFavoriteListener = onFavoriteListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onFavoriteListener() {
    return onFavoriteListener;
  }

  @Override
  public ViewWordsItemViewModel_ onKnownListener(Function1<? super Boolean, Unit> onKnownListener) {
    onMutation();
    this.onKnownListener = onKnownListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onKnownListener() {
    return onKnownListener;
  }

  @Override
  public ViewWordsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ layout(int layoutRes) {
    // Rows are always built by buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViewWordsItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewWordsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span: in a grid with 2 spans this returns 2, giving each word its own row.
    return totalSpanCount;
  }

  @Override
  public ViewWordsItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits makes a reset model fail addTo again until name and description are set
    // anew.
    this.assignedAttributes.clear();
    name = null;
    description = null;
    level = 0;
    maxProgress = 0;
    progress = 0;
    isFavorite = false;
    isKnownWord = false;
    isSelected = false;
    onFavoriteListener = null;
    onKnownListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewWordsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ViewWordsItemViewModel_ that = (ViewWordsItemViewModel_) o;
    // Listener fields count only by presence, so models that differ only in which listener
    // instance they hold are treated as equal.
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
    // Text fields compare by content with equals, null-safe as in the diffing bind.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if (level != that.level) {
      return false;
    }
    if (maxProgress != that.maxProgress) {
      return false;
    }
    if (progress != that.progress) {
      return false;
    }
    if (isFavorite != that.isFavorite) {
      return false;
    }
    if (isKnownWord != that.isKnownWord) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if ((onFavoriteListener == null) != (that.onFavoriteListener == null)) {
      return false;
    }
    if ((onKnownListener == null) != (that.onKnownListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Consistent with equals: listeners contribute 1 or 0 by presence, and each field is folded in
    // as result = 31 * result + value. For instance, level 2 after a prior result r gives 31r + 2.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + level;
    result = 31 * result + maxProgress;
    result = 31 * result + progress;
    result = 31 * result + (isFavorite ? 1 : 0);
    result = 31 * result + (isKnownWord ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (onFavoriteListener != null ? 1 : 0);
    result = 31 * result + (onKnownListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the values and the base model's own string appear.
    return "ViewWordsItemViewModel_{" +
        "name_CharSequence=" + name +
        ", description_CharSequence=" + description +
        ", level_Int=" + level +
        ", maxProgress_Int=" + maxProgress +
        ", progress_Int=" + progress +
        ", isFavorite_Boolean=" + isFavorite +
        ", isKnownWord_Boolean=" + isKnownWord +
        ", isSelected_Boolean=" + isSelected +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Same constant for every instance of this model.
    return 0;
  }
}

/*
 * Describes one video row for an Epoxy list. Setters store a value and mark it in a bit set, and
 * addTo refuses the model unless both the lifecycle owner and the video URL were given. bind hands
 * both values to a VideoPlayerItemView built in code, while the diffing bind compares with the
 * previous model and calls only the setters whose values differ. equals and hashCode cover the
 * same fields, and the pre- and post-bind checks rely on them to detect a model changed after it
 * was added.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import androidx.lifecycle.LifecycleOwner;

import java.util.BitSet;

public class VideoPlayerItemViewModel_ extends EpoxyModel<VideoPlayerItemView>
    implements GeneratedModel<VideoPlayerItemView>, VideoPlayerItemViewModelBuilder {
  /**
   * Bit 0 marks lifecycleOwner as set and bit 1 marks videoUrl; addTo requires both, and reset
   * clears them.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private LifecycleOwner lifecycleOwner;

  private String videoUrl;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run after the model has been handed to the controller, so a missing value fails
    // at add time instead of reaching bind as null.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setLifecycleOwner");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setVideoUrl");
    }
  }

  @Override
  public VideoPlayerItemView buildView(ViewGroup parent) {
    VideoPlayerItemView v = new VideoPlayerItemView(parent.getContext());
    // The view spans the parent's width and wraps its height; MarginLayoutParams lets margins be
    // applied to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoPlayerItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VideoPlayerItemView object) {
    super.bind(object);
    object.setLifecycleOwner(lifecycleOwner);
    object.setVideoUrl(videoUrl);
  }

  @Override
  public void bind(VideoPlayerItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VideoPlayerItemViewModel_)) {
      bind(object);
      return;
    }
    VideoPlayerItemViewModel_ that = (VideoPlayerItemViewModel_) previousModel;
    super.bind(object);
    // Owners are compared only by whether each is set, so replacing one non-null owner with
    // another does not call setLifecycleOwner again.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      object.setLifecycleOwner(lifecycleOwner);
    }
    // Null-safe string comparison: the URL is passed to the view only when it differs from the
    // previous model's URL.
    if ((videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null)) {
      object.setVideoUrl(videoUrl);
    }
  }

  @Override
  public void handlePostBind(final VideoPlayerItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoPlayerItemViewModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the write so Epoxy can reject a change to a model that was already
    // added to a controller.
    onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  public LifecycleOwner lifecycleOwner() {
    return lifecycleOwner;
  }

  @Override
  public VideoPlayerItemViewModel_ videoUrl(String videoUrl) {
    if (videoUrl == null) {
      throw new IllegalArgumentException("videoUrl cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.videoUrl = videoUrl;
    return this;
  }

  public String videoUrl() {
    return videoUrl;
  }

  @Override
  public VideoPlayerItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come from buildView, so this model has neither a layout resource nor a default layout.
   */
  @Override
  public VideoPlayerItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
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
  public VideoPlayerItemViewModel_ reset() {
    // The marks are cleared too, so after reset addTo fails again until both required values are
    // given.
    this.assignedAttributes.clear();
    lifecycleOwner = null;
    videoUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoPlayerItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    VideoPlayerItemViewModel_ that = (VideoPlayerItemViewModel_) o;
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      return false;
    }
    if ((videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only the presence of the owner enters the hash: with an owner and no URL the last two steps
    // give (31*h+1)*31+0 for a super hash h.
    result = 31 * result + (lifecycleOwner != null ? 1 : 0);
    result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlayerItemViewModel_{" +
        "lifecycleOwner_LifecycleOwner=" + lifecycleOwner +
        ", videoUrl_String=" + videoUrl +
        "}" + super.toString();
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}

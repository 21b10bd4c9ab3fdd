/*
 * Carries a LifecycleOwner, transcript, audio URL and two flags for one recording row and applies
 * them to a RecordingItemView built in code. Each setter marks its bit and calls onMutation; the
 * three object setters reject null, and addTo requires all three to have been set. Full bind
 * pushes every value, while the diff bind pushes only changed ones, comparing strings by equals
 * and the owner only by whether it is null. equals and hashCode follow the same rules, so Epoxy's
 * diff and its hash checks agree with what the diff bind treats as a change.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import androidx.lifecycle.LifecycleOwner;

import java.util.BitSet;

public class RecordingItemViewModel_ extends EpoxyModel<RecordingItemView>
    implements GeneratedModel<RecordingItemView>, RecordingItemViewModelBuilder {
  /**
   * Bits 0 lifecycleOwner, 1 transcript, 2 showAudioPlayer, 3 audioUrl, 4 isLastChat; bits 2 and 4
   * are optional and fall back to false.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private LifecycleOwner lifecycleOwner;

  private String transcript;

  private boolean showAudioPlayer = false;

  private String audioUrl;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked in bit order, so a model missing both the transcript and the audio URL reports the
    // transcript first.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setLifecycleOwner");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTranscript");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setAudioUrl");
    }
  }

  @Override
  public RecordingItemView buildView(ViewGroup parent) {
    RecordingItemView v = new RecordingItemView(parent.getContext());
    // Full parent width and content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecordingItemView object,
      final int position) {
    // Throws if the model's hash changed since addTo, meaning a setter ran after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RecordingItemView object) {
    // Full bind sets all five values regardless of what the view already shows.
    super.bind(object);
    object.setLifecycleOwner(lifecycleOwner);
    object.setTranscript(transcript);
    object.showAudioPlayer(showAudioPlayer);
    object.setAudioUrl(audioUrl);
    object.setIsLastChat(isLastChat);
  }

  @Override
  public void bind(RecordingItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind runs.
    if (!(previousModel instanceof RecordingItemViewModel_)) {
      bind(object);
      return;
    }
    RecordingItemViewModel_ that = (RecordingItemViewModel_) previousModel;
    super.bind(object);
    // Only a null/non-null change re-sets the owner; since the setter rejects null and addTo
    // requires it, both models normally hold an owner and this call is skipped, even when the
    // owner differs.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      object.setLifecycleOwner(lifecycleOwner);
    }
    if ((transcript != null ? !transcript.equals(that.transcript) : that.transcript != null)) {
      object.setTranscript(transcript);
    }
    if (showAudioPlayer != that.showAudioPlayer) {
      object.showAudioPlayer(showAudioPlayer);
    }
    // String equality: the same URL text in a new String instance counts as unchanged and
    // setAudioUrl is skipped.
    if ((audioUrl != null ? !audioUrl.equals(that.audioUrl) : that.audioUrl != null)) {
      object.setAudioUrl(audioUrl);
    }
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final RecordingItemView object, final int position) {
    // Rechecks after binding, so a change to the model during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordingItemViewModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Rejecting null means a model that passes addTo always carries a non-null owner.
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  public LifecycleOwner lifecycleOwner() {
    return lifecycleOwner;
  }

  @Override
  public RecordingItemViewModel_ transcript(String transcript) {
    if (transcript == null) {
      throw new IllegalArgumentException("transcript cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.transcript = transcript;
    return this;
  }

  public String transcript() {
    return transcript;
  }

  @Override
  public RecordingItemViewModel_ showAudioPlayer(boolean showAudioPlayer) {
    assignedAttributes.set(2);
    onMutation();
    this.showAudioPlayer = showAudioPlayer;
    return this;
  }

  public boolean showAudioPlayer() {
    return showAudioPlayer;
  }

  @Override
  public RecordingItemViewModel_ audioUrl(String audioUrl) {
    // Null is rejected here as for the transcript, so bit 3 being set implies a non-null URL.
    if (audioUrl == null) {
      throw new IllegalArgumentException("audioUrl cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.audioUrl = audioUrl;
    return this;
  }

  public String audioUrl() {
    return audioUrl;
  }

  @Override
  public RecordingItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(4);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public RecordingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views come only from buildView, so setting or asking for a layout resource always throws.
   */
  @Override
  public RecordingItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so the recording row spans the whole grid.
    return totalSpanCount;
  }

  @Override
  public RecordingItemViewModel_ reset() {
    // Clears every bit and nulls the three required values, so addTo fails until owner, transcript
    // and URL are set again.
    this.assignedAttributes.clear();
    lifecycleOwner = null;
    transcript = null;
    showAudioPlayer = false;
    audioUrl = null;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordingItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    RecordingItemViewModel_ that = (RecordingItemViewModel_) o;
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      return false;
    }
    if ((transcript != null ? !transcript.equals(that.transcript) : that.transcript != null)) {
      return false;
    }
    if (showAudioPlayer != that.showAudioPlayer) {
      return false;
    }
    if ((audioUrl != null ? !audioUrl.equals(that.audioUrl) : that.audioUrl != null)) {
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
    // The owner adds 1 or 0 as in equals; with equal strings and flags, two models holding
    // different non-null owners hash alike.
    result = 31 * result + (lifecycleOwner != null ? 1 : 0);
    result = 31 * result + (transcript != null ? transcript.hashCode() : 0);
    result = 31 * result + (showAudioPlayer ? 1 : 0);
    result = 31 * result + (audioUrl != null ? audioUrl.hashCode() : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the owner through its own toString, next to the strings and flags.
    return "RecordingItemViewModel_{" +
        "lifecycleOwner_LifecycleOwner=" + lifecycleOwner +
        ", transcript_String=" + transcript +
        ", showAudioPlayer_Boolean=" + showAudioPlayer +
        ", audioUrl_String=" + audioUrl +
        ", isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, as there is no layout resource.
    return 0;
  }
}

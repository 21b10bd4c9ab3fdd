/*
 * Declares chainable setters for a recording row model: ids, a LifecycleOwner, transcript text, an
 * audio URL and flags for showing the audio player and marking the last chat.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import androidx.lifecycle.LifecycleOwner;

@EpoxyBuildScope
public interface RecordingItemViewModelBuilder {
  RecordingItemViewModelBuilder id(long id);

  RecordingItemViewModelBuilder id(Number... ids);

  RecordingItemViewModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

  RecordingItemViewModelBuilder transcript(String transcript);

  RecordingItemViewModelBuilder showAudioPlayer(boolean showAudioPlayer);

  RecordingItemViewModelBuilder audioUrl(String audioUrl);

  RecordingItemViewModelBuilder isLastChat(boolean isLastChat);
}

/*
 * Chained setters for a full-width video item model; each returns the builder, so the id,
 * lifecycle owner and video URL can be set in one expression.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import androidx.lifecycle.LifecycleOwner;

@EpoxyBuildScope
public interface VideoPlayerItemViewModelBuilder {
  VideoPlayerItemViewModelBuilder id(long id);

  VideoPlayerItemViewModelBuilder id(Number... ids);

  VideoPlayerItemViewModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

  VideoPlayerItemViewModelBuilder videoUrl(String videoUrl);
}

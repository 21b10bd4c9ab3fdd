/*
 * Wraps the chat_video_player_item tree, whose root is a FrameLayout, in a holder for its single
 * BasicExoPlayerView. inflate builds the tree and always ends in bind, which returns the holder or
 * throws a NullPointerException naming chat_player_view.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class ChatVideoPlayerItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike most bindings in this package, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BasicExoPlayerView chatPlayerView;

  private ChatVideoPlayerItemBinding(@NonNull FrameLayout rootView, @NonNull BasicExoPlayerView chatPlayerView) {
    this.rootView = rootView;
    this.chatPlayerView = chatPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_video_player_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_player_view;
      BasicExoPlayerView chatPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (chatPlayerView == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException.
      return new ChatVideoPlayerItemBinding((FrameLayout) rootView, chatPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the chat_bubble_recording_layout tree in a holder for its fl_bubble frame, a
 * TinyAudioPlayerView and the tv_transcription TextView. Inflating and binding meet in bind, which
 * requires all three children and a ConstraintLayout root before building the holder. Any absent
 * child surfaces as a NullPointerException carrying that id's resource name.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.audio.view.TinyAudioPlayerView;

public final class ChatBubbleRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final TinyAudioPlayerView tapBubbleAudioPlayer;

  @NonNull
  public final TextView tvTranscription;

  private ChatBubbleRecordingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBubble, @NonNull TinyAudioPlayerView tapBubbleAudioPlayer, @NonNull TextView tvTranscription) {
    this.rootView = rootView;
    this.flBubble = flBubble;
    this.tapBubbleAudioPlayer = tapBubbleAudioPlayer;
    this.tvTranscription = tvTranscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root resolve its layout attributes against
    // that parent without being added to it yet.
    View root = inflater.inflate(R.layout.chat_bubble_recording_layout, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the binding is still built from the layout's
      // own root. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleRecordingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.tap_bubble_audio_player;
      // The lookup is typed by assignment. If the id resolves to a view of another class, the
      // implicit cast throws ClassCastException instead of breaking out.
      TinyAudioPlayerView tapBubbleAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapBubbleAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_transcription;
      TextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      return new ChatBubbleRecordingLayoutBinding((ConstraintLayout) rootView, flBubble, tapBubbleAudioPlayer, tvTranscription);
    }
    // Reached only through a break. id still holds the failing lookup, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the chat_bubble_user_typing_layout tree in a holder with just the root and its fl_bubble
 * frame. Both inflate overloads route through bind, which throws a NullPointerException naming
 * fl_bubble when that child is absent.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBubbleUserTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  private ChatBubbleUserTypingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBubble) {
    this.rootView = rootView;
    this.flBubble = flBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_user_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleUserTypingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has a single exit. The break, and so the
    // throw below, happen only when fl_bubble is absent.
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ChatBubbleUserTypingLayoutBinding((ConstraintLayout) rootView, flBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

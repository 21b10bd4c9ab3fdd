/*
 * View binding for the typing layout. inflate builds the view tree, then bind finds the bubble
 * frame and the image by id and fails at once if either is missing. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBotTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final ImageView ivMimi;

  private ChatBotTypingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBubble, @NonNull ImageView ivMimi) {
    this.rootView = rootView;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params set on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bot_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotTypingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out while id still names it, so the error reports the first view not
    // found.
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      ImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      return new ChatBotTypingLayoutBinding((ConstraintLayout) rootView, flBubble, ivMimi);
    }
    // Example: if iv_mimi is absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

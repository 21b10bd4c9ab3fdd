/*
 * View binding for the celebration bubble layout. It needs a ConstraintLayout root with one
 * ImageView found by iv_mimi, and its inflate and bind steps work like those of
 * ChatBotTypingLayoutBinding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBubbleCelebrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMimi;

  private ChatBubbleCelebrationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMimi) {
    this.rootView = rootView;
    this.ivMimi = ivMimi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleCelebrationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the lookup break out to one shared error path.
    missingId: {
      id = R.id.iv_mimi;
      ImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      return new ChatBubbleCelebrationBinding((ConstraintLayout) rootView, ivMimi);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

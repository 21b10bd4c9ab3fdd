/*
 * Wraps the chat_bubble_words_layout tree in a holder for an EpoxyRecyclerView, the bubble frame,
 * iv_mimi and a title TextView. Either inflate overload produces the tree and ends in bind, and
 * bind can also take a tree built elsewhere. Lookups run erv_words, fl_bubble, iv_mimi, then
 * tv_words_title, stopping at the first absent child and throwing a NullPointerException with its
 * resource name.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class ChatBubbleWordsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the EpoxyRecyclerView type, so callers can use its Epoxy-specific API without
   * casting.
   */
  @NonNull
  public final EpoxyRecyclerView ervWords;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final ImageView ivMimi;

  @NonNull
  public final TextView tvWordsTitle;

  private ChatBubbleWordsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView ervWords, @NonNull FrameLayout flBubble, @NonNull ImageView ivMimi, @NonNull TextView tvWordsTitle) {
    this.rootView = rootView;
    this.ervWords = ervWords;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
    this.tvWordsTitle = tvWordsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. Whether the root joins it is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.chat_bubble_words_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleWordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.erv_words;
      EpoxyRecyclerView ervWords = ViewBindings.findChildViewById(rootView, id);
      if (ervWords == null) {
        break missingId;
      }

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

      id = R.id.tv_words_title;
      TextView tvWordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsTitle == null) {
        break missingId;
      }

      // Every field here is non-null by the checks above. The only remaining failure is the cast,
      // if the root is not a ConstraintLayout.
      return new ChatBubbleWordsLayoutBinding((ConstraintLayout) rootView, ervWords, flBubble, ivMimi, tvWordsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

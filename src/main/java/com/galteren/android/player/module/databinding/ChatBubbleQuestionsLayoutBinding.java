/*
 * Wraps the chat_bubble_questions_layout tree in a holder for six required children: a
 * ConstraintLayout, the bubble frame, two ImageButtons, iv_mimi and a TextView. inflate builds the
 * tree and always finishes in bind, which is also the entry point for a tree inflated elsewhere.
 * bind checks the children one at a time, so the holder is only ever built with all six present.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class ChatBubbleQuestionsLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot. The children are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectQuestion;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final ImageButton ibNextQuestion;

  @NonNull
  public final ImageButton ibPrevQuestion;

  @NonNull
  public final ImageView ivMimi;

  @NonNull
  public final TextView tvDiscussionQuestion;

  private ChatBubbleQuestionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelectQuestion, @NonNull FrameLayout flBubble, @NonNull ImageButton ibNextQuestion, @NonNull ImageButton ibPrevQuestion, @NonNull ImageView ivMimi, @NonNull TextView tvDiscussionQuestion) {
    this.rootView = rootView;
    this.clSelectQuestion = clSelectQuestion;
    this.flBubble = flBubble;
    this.ibNextQuestion = ibNextQuestion;
    this.ibPrevQuestion = ibPrevQuestion;
    this.ivMimi = ivMimi;
    this.tvDiscussionQuestion = tvDiscussionQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_questions_layout, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here. With
    // false, the parent, if any, only shapes the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.cl_select_question;
      ConstraintLayout clSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clSelectQuestion == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.ib_next_question;
      ImageButton ibNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibNextQuestion == null) {
        break missingId;
      }

      id = R.id.ib_prev_question;
      ImageButton ibPrevQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevQuestion == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      ImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      // Order matters for the error. If ib_prev_question and tv_discussion_question were both
      // absent, the break at ib_prev_question fires first and only that name reaches the message.
      id = R.id.tv_discussion_question;
      TextView tvDiscussionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionQuestion == null) {
        break missingId;
      }

      // Casts the root. A tree whose root is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-id error.
      return new ChatBubbleQuestionsLayoutBinding((ConstraintLayout) rootView, clSelectQuestion, flBubble, ibNextQuestion, ibPrevQuestion, ivMimi, tvDiscussionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_detail_fragment layout, a LinearLayout root with dividers, buttons, images,
 * level views and text views. inflate builds the tree and forwards its root to bind. bind looks up
 * twelve children by ID in a fixed order and stops at the first one missing. It then reports that
 * ID in a NullPointerException, and an instance exists only once every view has been found.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelTextView;
import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.player.module.R;

public final class VideoDetailFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout root to be a LinearLayout, or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton ibLike;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivLessonPlan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LevelView tvLevel;

  @NonNull
  public final LevelTextView tvLevelLabel;

  @NonNull
  public final TextView tvVideoGoals;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTopics;

  private VideoDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull View divider2,
      @NonNull ImageButton ibLike,
      @NonNull ImageButton ibPlay,
      @NonNull ImageView ivLessonPlan,
      @NonNull ImageView ivShare,
      @NonNull ImageView ivVideo,
      @NonNull LevelView tvLevel,
      @NonNull LevelTextView tvLevelLabel,
      @NonNull TextView tvVideoGoals,
      @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoTopics) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ibLike = ibLike;
    this.ibPlay = ibPlay;
    this.ivLessonPlan = ivLessonPlan;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.tvLevel = tvLevel;
    this.tvLevelLabel = tvLevelLabel;
    this.tvVideoGoals = tvVideoGoals;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTopics = tvVideoTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the root is added to parent only when asked.
    // Asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search runs top to bottom through twelve IDs. If iv_share is missing, five views have
    // already been found, id holds R.id.iv_share, and the other six are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ib_like;
      ImageButton ibLike = ViewBindings.findChildViewById(rootView, id);
      if (ibLike == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_lesson_plan;
      ImageView ivLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlan == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      LevelTextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_goals;
      TextView tvVideoGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGoals == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_topics;
      TextView tvVideoTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTopics == null) {
        break missingId;
      }

      // All arguments are positional, and several share a type (three ImageViews, three TextViews,
      // two Views). A reordering would compile but would attach the wrong view to a field.
      return new VideoDetailFragmentBinding((LinearLayout) rootView, divider, divider2, ibLike, ibPlay, ivLessonPlan, ivShare, ivVideo, tvLevel, tvLevelLabel, tvVideoGoals, tvVideoTitle, tvVideoTopics);
    }
    // The numeric id becomes its package:type/entry resource name, so the message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

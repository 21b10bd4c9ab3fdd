/*
 * Binds the learn_mode_player_fragment layout: a FrameLayout root with a player container,
 * backward and forward image buttons, a play ImageView, a BasicExoPlayerView and a plain View.
 * inflate builds the tree and delegates to bind, which finds all six by id in field order and
 * throws naming the first missing one. The binding only holds the references; it sets no listeners
 * or state on them.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class LearnModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLmPlayer;

  @NonNull
  public final AppCompatImageButton ivLmNavPlayerBackward;

  @NonNull
  public final AppCompatImageButton ivLmNavPlayerForward;

  @NonNull
  public final ImageView ivLmPlayVideo;

  @NonNull
  public final BasicExoPlayerView rxLmPlayerView;

  /**
   * Typed as plain View, so any view class under v_learn_mode_player_dimmed satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View vLearnModePlayerDimmed;

  private LearnModePlayerFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLmPlayer, @NonNull AppCompatImageButton ivLmNavPlayerBackward, @NonNull AppCompatImageButton ivLmNavPlayerForward, @NonNull ImageView ivLmPlayVideo, @NonNull BasicExoPlayerView rxLmPlayerView, @NonNull View vLearnModePlayerDimmed) {
    this.rootView = rootView;
    this.flLmPlayer = flLmPlayer;
    this.ivLmNavPlayerBackward = ivLmNavPlayerBackward;
    this.ivLmNavPlayerForward = ivLmNavPlayerForward;
    this.ivLmPlayVideo = ivLmPlayVideo;
    this.rxLmPlayerView = rxLmPlayerView;
    this.vLearnModePlayerDimmed = vLearnModePlayerDimmed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.learn_mode_player_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_lm_player;
      FrameLayout flLmPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flLmPlayer == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_player_backward;
      // The generic result of findChildViewById is cast to AppCompatImageButton on assignment, so
      // a view of another class under this id throws ClassCastException instead of breaking to the
      // missing-id message.
      AppCompatImageButton ivLmNavPlayerBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavPlayerBackward == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_player_forward;
      AppCompatImageButton ivLmNavPlayerForward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavPlayerForward == null) {
        break missingId;
      }

      id = R.id.iv_lm_play_video;
      ImageView ivLmPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLmPlayVideo == null) {
        break missingId;
      }

      id = R.id.rx_lm_player_view;
      // The same applies to BasicExoPlayerView: a view of the wrong class under rx_lm_player_view
      // throws at this assignment.
      BasicExoPlayerView rxLmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxLmPlayerView == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_player_dimmed;
      View vLearnModePlayerDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModePlayerDimmed == null) {
        break missingId;
      }

      // Every child was found by now; the root itself must be a FrameLayout or this cast throws.
      return new LearnModePlayerFragmentBinding((FrameLayout) rootView, flLmPlayer, ivLmNavPlayerBackward, ivLmNavPlayerForward, ivLmPlayVideo, rxLmPlayerView, vLearnModePlayerDimmed);
    }
    // id still holds the value set just before the failed lookup, for example iv_lm_play_video
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

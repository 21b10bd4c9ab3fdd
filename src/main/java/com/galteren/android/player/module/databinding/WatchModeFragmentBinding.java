/*
 * Binds the watch_mode_fragment layout, rooted at a FrameLayout. It exposes two FrameLayout
 * containers, back and forward image buttons, a bead progress view, a progress text, two plain
 * views and a TranscriptViewPager. inflate builds the tree, and bind resolves all nine children by
 * id in a fixed order, failing fast on the first absent one with a NullPointerException that names
 * it. Only a fully resolved set reaches the private constructor, so every public field is non-null
 * for the life of the instance.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager;

public final class WatchModeFragmentBinding implements ViewBinding {
  /**
   * The root is not one of the looked-up ids; it is the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWatchFragmentContainer;

  @NonNull
  public final FrameLayout flWmPlayerControls;

  @NonNull
  public final AppCompatImageButton ivWmNavBackward;

  @NonNull
  public final AppCompatImageButton ivWmNavForward;

  @NonNull
  public final ScrollableBeadProgressView sbpvWatchMode;

  @NonNull
  public final AppFontTextView tvWatchModeProgress;

  /**
   * Typed as plain View, so only the base View API is available on this field and the next without
   * casting.
   */
  @NonNull
  public final View vWatchModeDimmed;

  @NonNull
  public final View vWatchModeDivider;

  @NonNull
  public final TranscriptViewPager vpWmLineFragment;

  private WatchModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWatchFragmentContainer, @NonNull FrameLayout flWmPlayerControls,
      @NonNull AppCompatImageButton ivWmNavBackward, @NonNull AppCompatImageButton ivWmNavForward,
      @NonNull ScrollableBeadProgressView sbpvWatchMode,
      @NonNull AppFontTextView tvWatchModeProgress, @NonNull View vWatchModeDimmed,
      @NonNull View vWatchModeDivider, @NonNull TranscriptViewPager vpWmLineFragment) {
    this.rootView = rootView;
    this.flWatchFragmentContainer = flWatchFragmentContainer;
    this.flWmPlayerControls = flWmPlayerControls;
    this.ivWmNavBackward = ivWmNavBackward;
    this.ivWmNavForward = ivWmNavForward;
    this.sbpvWatchMode = sbpvWatchMode;
    this.tvWatchModeProgress = tvWatchModeProgress;
    this.vWatchModeDimmed = vWatchModeDimmed;
    this.vWatchModeDivider = vWatchModeDivider;
    this.vpWmLineFragment = vpWmLineFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build the root's layout params; false keeps the
    // returned view as the layout root, so bind receives the right tree.
    View root = inflater.inflate(R.layout.watch_mode_fragment, parent, false);
    if (attachToParent) {
      // The parent is not null-checked, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so the value at a break is the one that failed. For
    // example, if only v_watch_mode_divider is absent, seven checks pass and id equals
    // R.id.v_watch_mode_divider at the throw.
    missingId: {
      id = R.id.fl_watch_fragment_container;
      FrameLayout flWatchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWatchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_wm_player_controls;
      FrameLayout flWmPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (flWmPlayerControls == null) {
        break missingId;
      }

      id = R.id.iv_wm_nav_backward;
      AppCompatImageButton ivWmNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivWmNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_wm_nav_forward;
      AppCompatImageButton ivWmNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivWmNavForward == null) {
        break missingId;
      }

      id = R.id.sbpv_watch_mode;
      // The generic lookup is cast to the type of the assigned variable, so a view with this id of
      // an unrelated class throws ClassCastException here rather than taking the null branch.
      ScrollableBeadProgressView sbpvWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvWatchMode == null) {
        break missingId;
      }

      id = R.id.tv_watch_mode_progress;
      AppFontTextView tvWatchModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchModeProgress == null) {
        break missingId;
      }

      id = R.id.v_watch_mode_dimmed;
      View vWatchModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vWatchModeDimmed == null) {
        break missingId;
      }

      id = R.id.v_watch_mode_divider;
      View vWatchModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWatchModeDivider == null) {
        break missingId;
      }

      id = R.id.vp_wm_line_fragment;
      TranscriptViewPager vpWmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpWmLineFragment == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a wrong root type is detected only after all
      // children are found.
      return new WatchModeFragmentBinding((FrameLayout) rootView, flWatchFragmentContainer,
          flWmPlayerControls, ivWmNavBackward, ivWmNavForward, sbpvWatchMode, tvWatchModeProgress,
          vWatchModeDimmed, vWatchModeDivider, vpWmLineFragment);
    }
    // Reached only through a break from the block above; normal completion returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

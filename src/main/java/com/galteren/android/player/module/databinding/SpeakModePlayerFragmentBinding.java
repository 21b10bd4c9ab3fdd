/*
 * Binds the speak_mode_player_fragment layout: a FrameLayout root with three
 * AppCompatImageButtons, a LottieAnimationView, two containers, a BasicExoPlayerView, a plain View
 * and a VUMeterView2. inflate builds the tree and passes its root to bind, which looks up all nine
 * children by id in field order and hands them to the private constructor. A missing child stops
 * bind with an exception naming its id, so a binding either exists with every view present or not
 * at all.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView2;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;

public final class SpeakModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton ivCompare;

  @NonNull
  public final AppCompatImageButton ivSkip;

  @NonNull
  public final AppCompatImageButton ivSpeak;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final LinearLayout llWarningContainer;

  @NonNull
  public final RelativeLayout rlSpeakControlsContainer;

  @NonNull
  public final BasicExoPlayerView rxSmPlayerView;

  /**
   * Plain View, so any class under v_speak_mode_player_dimmed is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View vSpeakModePlayerDimmed;

  @NonNull
  public final VUMeterView2 vuMeter;

  private SpeakModePlayerFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton ivCompare, @NonNull AppCompatImageButton ivSkip, @NonNull AppCompatImageButton ivSpeak, @NonNull LottieAnimationView laLoading, @NonNull LinearLayout llWarningContainer, @NonNull RelativeLayout rlSpeakControlsContainer, @NonNull BasicExoPlayerView rxSmPlayerView, @NonNull View vSpeakModePlayerDimmed, @NonNull VUMeterView2 vuMeter) {
    this.rootView = rootView;
    this.ivCompare = ivCompare;
    this.ivSkip = ivSkip;
    this.ivSpeak = ivSpeak;
    this.laLoading = laLoading;
    this.llWarningContainer = llWarningContainer;
    this.rlSpeakControlsContainer = rlSpeakControlsContainer;
    this.rxSmPlayerView = rxSmPlayerView;
    this.vSpeakModePlayerDimmed = vSpeakModePlayerDimmed;
    this.vuMeter = vuMeter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.speak_mode_player_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine checks run top to bottom and stop at the first failure. If iv_skip and vu_meter are
    // both absent, id still holds iv_skip at the break, so vu_meter is not reported until iv_skip
    // is present.
    missingId: {
      id = R.id.iv_compare;
      AppCompatImageButton ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageButton ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      AppCompatImageButton ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.la_loading;
      // The generic lookup is cast to LottieAnimationView on this assignment; a view of another
      // class under la_loading throws ClassCastException, not the missing-id exception.
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.ll_warning_container;
      LinearLayout llWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWarningContainer == null) {
        break missingId;
      }

      id = R.id.rl_speak_controls_container;
      RelativeLayout rlSpeakControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeakControlsContainer == null) {
        break missingId;
      }

      id = R.id.rx_sm_player_view;
      BasicExoPlayerView rxSmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxSmPlayerView == null) {
        break missingId;
      }

      id = R.id.v_speak_mode_player_dimmed;
      View vSpeakModePlayerDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeakModePlayerDimmed == null) {
        break missingId;
      }

      id = R.id.vu_meter;
      // The same applies to VUMeterView2 under vu_meter: a missing view breaks out, while a view
      // of the wrong class throws ClassCastException here.
      VUMeterView2 vuMeter = ViewBindings.findChildViewById(rootView, id);
      if (vuMeter == null) {
        break missingId;
      }

      // All nine children were found; the root must still be a FrameLayout or this cast throws
      // ClassCastException.
      return new SpeakModePlayerFragmentBinding((FrameLayout) rootView, ivCompare, ivSkip, ivSpeak, laLoading, llWarningContainer, rlSpeakControlsContainer, rxSmPlayerView, vSpeakModePlayerDimmed, vuMeter);
    }
    // Reached only through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the speak_mode_fragment layout and exposes a LinearLayout root plus seven
 * descendant views as typed final fields. Either inflate overload ends in bind, which checks seven
 * ids in a fixed order and takes one more field straight from the root. Only then does it call the
 * private constructor, so any missing id stops bind before a binding exists.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager;

public final class SpeakModeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlayerFragmentContainer;

  @NonNull
  public final AppCompatImageButton ivNavBackward;

  @NonNull
  public final AppCompatImageButton ivNavForward;

  @NonNull
  public final LinearLayout llSmProgress;

  @NonNull
  public final LinearLayout llSpeakModeContainer;

  @NonNull
  public final ScrollableBeadProgressView sbpvSpeakMode;

  @NonNull
  public final View vSpeakModeDimmed;

  @NonNull
  public final TranscriptViewPager vpSmLineFragment;

  /**
   * Private, so every instance comes from bind with all nine arguments already resolved.
   */
  private SpeakModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPlayerFragmentContainer, @NonNull AppCompatImageButton ivNavBackward,
      @NonNull AppCompatImageButton ivNavForward, @NonNull LinearLayout llSmProgress,
      @NonNull LinearLayout llSpeakModeContainer,
      @NonNull ScrollableBeadProgressView sbpvSpeakMode, @NonNull View vSpeakModeDimmed,
      @NonNull TranscriptViewPager vpSmLineFragment) {
    this.rootView = rootView;
    this.flPlayerFragmentContainer = flPlayerFragmentContainer;
    this.ivNavBackward = ivNavBackward;
    this.ivNavForward = ivNavForward;
    this.llSmProgress = llSmProgress;
    this.llSpeakModeContainer = llSpeakModeContainer;
    this.sbpvSpeakMode = sbpvSpeakMode;
    this.vSpeakModeDimmed = vSpeakModeDimmed;
    this.vpSmLineFragment = vpSmLineFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent, if any, only supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.speak_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModeFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // After a break, id names the first failed lookup. If ll_sm_progress and vp_sm_line_fragment
    // are both missing, ll_sm_progress is reported because it is checked fourth.
    missingId: {
      id = R.id.fl_player_fragment_container;
      // The generic lookup takes its type from this variable. A view under the id with a different
      // class throws ClassCastException instead of the missing-view message.
      FrameLayout flPlayerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_nav_backward;
      AppCompatImageButton ivNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_nav_forward;
      AppCompatImageButton ivNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivNavForward == null) {
        break missingId;
      }

      id = R.id.ll_sm_progress;
      LinearLayout llSmProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSmProgress == null) {
        break missingId;
      }

      // This field is the root itself, so it is taken by cast rather than looked up as a child. A
      // root that is not a LinearLayout throws ClassCastException here, after the first four
      // lookups have passed.
      LinearLayout llSpeakModeContainer = (LinearLayout) rootView;

      id = R.id.sbpv_speak_mode;
      ScrollableBeadProgressView sbpvSpeakMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvSpeakMode == null) {
        break missingId;
      }

      id = R.id.v_speak_mode_dimmed;
      View vSpeakModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeakModeDimmed == null) {
        break missingId;
      }

      id = R.id.vp_sm_line_fragment;
      TranscriptViewPager vpSmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpSmLineFragment == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llSpeakModeContainer, so getRoot
      // and that field return the same view.
      return new SpeakModeFragmentBinding((LinearLayout) rootView, flPlayerFragmentContainer,
          ivNavBackward, ivNavForward, llSmProgress, llSpeakModeContainer, sbpvSpeakMode,
          vSpeakModeDimmed, vpSmLineFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the learn_mode_fragment layout and exposes twelve of its descendant views,
 * plus the FrameLayout root, as typed final fields. Either inflate overload leads into bind, which
 * looks up each id in a fixed order. It builds the binding through the private constructor only
 * once every lookup has returned a view. A failed lookup ends bind with an exception naming the
 * first missing id, so a caller never receives a partly filled binding. The fields are final and
 * set once, so the binding holds the same view objects for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager;
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView;

public final class LearnModeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLmLineFragment;

  @NonNull
  public final FrameLayout flLearnFragmentContainer;

  @NonNull
  public final LearnModeInputView inputViewLearnMode;

  @NonNull
  public final AppCompatImageButton ivLmNavBackward;

  @NonNull
  public final AppCompatImageButton ivLmNavForward;

  @NonNull
  public final LinearLayout llLmPlayer;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final ScrollableBeadProgressView sbpvLearnMode;

  @NonNull
  public final AppFontTextView tvLearnModeProgress;

  @NonNull
  public final View vLearnModeDimmed;

  @NonNull
  public final View vLearnModeDivider;

  @NonNull
  public final TranscriptViewPager vpLmLineFragment;

  /**
   * Private, so bind is the only route to an instance, and every argument has already been checked
   * as non-null.
   */
  private LearnModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLmLineFragment,
      @NonNull FrameLayout flLearnFragmentContainer,
      @NonNull LearnModeInputView inputViewLearnMode,
      @NonNull AppCompatImageButton ivLmNavBackward,
      @NonNull AppCompatImageButton ivLmNavForward, @NonNull LinearLayout llLmPlayer,
      @NonNull LinearLayout llProgressContainer,
      @NonNull ScrollableBeadProgressView sbpvLearnMode,
      @NonNull AppFontTextView tvLearnModeProgress, @NonNull View vLearnModeDimmed,
      @NonNull View vLearnModeDivider, @NonNull TranscriptViewPager vpLmLineFragment) {
    this.rootView = rootView;
    this.clLmLineFragment = clLmLineFragment;
    this.flLearnFragmentContainer = flLearnFragmentContainer;
    this.inputViewLearnMode = inputViewLearnMode;
    this.ivLmNavBackward = ivLmNavBackward;
    this.ivLmNavForward = ivLmNavForward;
    this.llLmPlayer = llLmPlayer;
    this.llProgressContainer = llProgressContainer;
    this.sbpvLearnMode = sbpvLearnMode;
    this.tvLearnModeProgress = tvLearnModeProgress;
    this.vLearnModeDimmed = vLearnModeDimmed;
    this.vLearnModeDivider = vLearnModeDivider;
    this.vpLmLineFragment = vpLmLineFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, the covariant form of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static LearnModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, when given, only supplies layout params.
    // Attaching is done below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in source order and stop at the first miss. If iv_lm_nav_backward and
      // sbpv_learn_mode were both absent, only iv_lm_nav_backward would be reported, since it is
      // checked fourth and the other eighth.
      id = R.id.cl_lm_line_fragment;
      // The target type is inferred from the declared variable. A view that exists under this id
      // but has another class fails with ClassCastException instead of the missing-view message.
      ConstraintLayout clLmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (clLmLineFragment == null) {
        break missingId;
      }

      id = R.id.fl_learn_fragment_container;
      FrameLayout flLearnFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLearnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.input_view_learn_mode;
      LearnModeInputView inputViewLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (inputViewLearnMode == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_backward;
      AppCompatImageButton ivLmNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_lm_nav_forward;
      AppCompatImageButton ivLmNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivLmNavForward == null) {
        break missingId;
      }

      id = R.id.ll_lm_player;
      LinearLayout llLmPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLmPlayer == null) {
        break missingId;
      }

      id = R.id.ll_progress_container;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.sbpv_learn_mode;
      ScrollableBeadProgressView sbpvLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvLearnMode == null) {
        break missingId;
      }

      id = R.id.tv_learn_mode_progress;
      AppFontTextView tvLearnModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnModeProgress == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_dimmed;
      View vLearnModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModeDimmed == null) {
        break missingId;
      }

      id = R.id.v_learn_mode_divider;
      View vLearnModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLearnModeDivider == null) {
        break missingId;
      }

      id = R.id.vp_lm_line_fragment;
      TranscriptViewPager vpLmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpLmLineFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException here rather than earlier.
      return new LearnModeFragmentBinding((FrameLayout) rootView, clLmLineFragment,
          flLearnFragmentContainer, inputViewLearnMode, ivLmNavBackward, ivLmNavForward,
          llLmPlayer, llProgressContainer, sbpvLearnMode, tvLearnModeProgress, vLearnModeDimmed,
          vLearnModeDivider, vpLmLineFragment);
    }
    // getResourceName yields the full package:type/entry name, which makes the failing id readable
    // in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

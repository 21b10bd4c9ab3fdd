/*
 * Holds typed references to the views of the video_mode_fragment layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves each of the ten required children by id and only then calls the private
 * constructor, so an instance exists only when all of them were found. getRoot returns the
 * FrameLayout that must be the layout's top element, and the final fields stay tied to that one
 * inflated tree.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.video.activities.VideoModeButton;

public final class VideoModeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoModeButton btnChatBotMode;

  @NonNull
  public final VideoModeButton btnGoLiveMode;

  @NonNull
  public final VideoModeButton btnLearnMode;

  @NonNull
  public final AppCompatImageButton btnLessonPlan;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final VideoModeButton btnSpeakMode;

  @NonNull
  public final AppFontButton btnVdUpgrade;

  @NonNull
  public final VideoModeButton btnWatchMode;

  @NonNull
  public final CardView cvGlAndLp;

  @NonNull
  public final View vGlDivider;

  private VideoModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VideoModeButton btnChatBotMode, @NonNull VideoModeButton btnGoLiveMode,
      @NonNull VideoModeButton btnLearnMode, @NonNull AppCompatImageButton btnLessonPlan,
      @NonNull AppCompatButton btnRetry, @NonNull VideoModeButton btnSpeakMode,
      @NonNull AppFontButton btnVdUpgrade, @NonNull VideoModeButton btnWatchMode,
      @NonNull CardView cvGlAndLp, @NonNull View vGlDivider) {
    this.rootView = rootView;
    this.btnChatBotMode = btnChatBotMode;
    this.btnGoLiveMode = btnGoLiveMode;
    this.btnLearnMode = btnLearnMode;
    this.btnLessonPlan = btnLessonPlan;
    this.btnRetry = btnRetry;
    this.btnSpeakMode = btnSpeakMode;
    this.btnVdUpgrade = btnVdUpgrade;
    this.btnWatchMode = btnWatchMode;
    this.cvGlAndLp = cvGlAndLp;
    this.vGlDivider = vGlDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the
    // three-argument overload supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, while the parent is still used to build the root's layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.video_mode_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoModeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found and control falls to the throw below. For example, if btn_go_live_mode is absent,
    // btn_chat_bot_mode passes, the second check breaks, and the later ids are never searched.
    missingId: {
      id = R.id.btn_chat_bot_mode;
      VideoModeButton btnChatBotMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChatBotMode == null) {
        break missingId;
      }

      id = R.id.btn_go_live_mode;
      VideoModeButton btnGoLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveMode == null) {
        break missingId;
      }

      id = R.id.btn_learn_mode;
      VideoModeButton btnLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMode == null) {
        break missingId;
      }

      id = R.id.btn_lesson_plan;
      AppCompatImageButton btnLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnLessonPlan == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_speak_mode;
      VideoModeButton btnSpeakMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakMode == null) {
        break missingId;
      }

      id = R.id.btn_vd_upgrade;
      AppFontButton btnVdUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnVdUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_watch_mode;
      VideoModeButton btnWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchMode == null) {
        break missingId;
      }

      id = R.id.cv_gl_and_lp;
      CardView cvGlAndLp = ViewBindings.findChildViewById(rootView, id);
      if (cvGlAndLp == null) {
        break missingId;
      }

      id = R.id.v_gl_divider;
      View vGlDivider = ViewBindings.findChildViewById(rootView, id);
      if (vGlDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout's top
      // element is a FrameLayout; any other root type throws ClassCastException here, after all
      // child lookups succeeded.
      return new VideoModeFragmentBinding((FrameLayout) rootView, btnChatBotMode, btnGoLiveMode,
          btnLearnMode, btnLessonPlan, btnRetry, btnSpeakMode, btnVdUpgrade, btnWatchMode,
          cvGlAndLp, vGlDivider);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

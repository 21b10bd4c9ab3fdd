/*
 * Binds the video_settings_learn_view layout, a LinearLayout root holding a CardView, an inner
 * LinearLayout, a RelativeLayout, a SwitchCompat and a SegmentView, to one typed public field per
 * view. The inflate overloads build the tree and always end in bind, which can also wrap a tree
 * the caller already holds. bind looks each child up once, so later code reads fields instead of
 * repeating lookups. The private constructor runs only after every lookup succeeds, so a binding
 * always holds a full set of views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.player.module.R;

public final class VideoSettingsLearnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLearnSettings;

  @NonNull
  public final LinearLayout llLearnOptionsContainer;

  @NonNull
  public final RelativeLayout rlLearnShowStartScreen;

  @NonNull
  public final SwitchCompat scShowLearnStartScreen;

  @NonNull
  public final SegmentView svLearnModeSettings;

  private VideoSettingsLearnViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLearnSettings,
      @NonNull LinearLayout llLearnOptionsContainer,
      @NonNull RelativeLayout rlLearnShowStartScreen,
      @NonNull SwitchCompat scShowLearnStartScreen,
      @NonNull SegmentView svLearnModeSettings) {
    this.rootView = rootView;
    this.cvLearnSettings = cvLearnSettings;
    this.llLearnOptionsContainer = llLearnOptionsContainer;
    this.rlLearnShowStartScreen = rlLearnShowStartScreen;
    this.scShowLearnStartScreen = scShowLearnStartScreen;
    this.svLearnModeSettings = svLearnModeSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsLearnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsLearnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params for it, but attaching is always
    // false so the inflater returns the new root rather than the parent. Attaching is done
    // separately below, which keeps bind working on the root.
    View root = inflater.inflate(R.layout.video_settings_learn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsLearnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a null lookup breaks out with the message below naming
    // exactly that view. Lookups run in the fixed order shown, so if several views are absent only
    // the first one is reported.
    missingId: {
      id = R.id.cv_learn_settings;
      CardView cvLearnSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvLearnSettings == null) {
        break missingId;
      }

      id = R.id.ll_learn_options_container;
      LinearLayout llLearnOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLearnOptionsContainer == null) {
        break missingId;
      }

      id = R.id.rl_learn_show_start_screen;
      RelativeLayout rlLearnShowStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlLearnShowStartScreen == null) {
        break missingId;
      }

      id = R.id.sc_show_learn_start_screen;
      SwitchCompat scShowLearnStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (scShowLearnStartScreen == null) {
        break missingId;
      }

      id = R.id.sv_learn_mode_settings;
      SegmentView svLearnModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (svLearnModeSettings == null) {
        break missingId;
      }

      return new VideoSettingsLearnViewBinding((LinearLayout) rootView, cvLearnSettings, llLearnOptionsContainer, rlLearnShowStartScreen, scShowLearnStartScreen, svLearnModeSettings);
    }
    // getResourceName renders the int id as its full name, so a layout without
    // sc_show_learn_start_screen gives "Missing required view with ID:
    // <package>:id/sc_show_learn_start_screen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_settings_speak_view layout, a LinearLayout root containing a RelativeLayout, a
 * SwitchCompat and a SegmentView, to typed public fields. Inflating goes through the
 * three-argument inflate, which passes its root to bind; bind can also wrap a tree that is already
 * inflated. Each field is set once, in the private constructor, which bind calls only after all
 * three lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.player.module.R;

public final class VideoSettingsSpeakViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSpeakStartScreenContainer;

  @NonNull
  public final SwitchCompat scShowSpeakStartScreen;

  @NonNull
  public final SegmentView svSpeakModeSettings;

  private VideoSettingsSpeakViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSpeakStartScreenContainer,
      @NonNull SwitchCompat scShowSpeakStartScreen,
      @NonNull SegmentView svSpeakModeSettings) {
    this.rootView = rootView;
    this.rlSpeakStartScreenContainer = rlSpeakStartScreenContainer;
    this.scShowSpeakStartScreen = scShowSpeakStartScreen;
    this.svSpeakModeSettings = svSpeakModeSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. The inflater accepts a null parent, but
    // the addView call below dereferences it.
    View root = inflater.inflate(R.layout.video_settings_speak_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsSpeakViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order rl_speak_start_screen_container, sc_show_speak_start_screen,
    // sv_speak_mode_settings. If the first two are both absent, the exception names only the
    // first.
    missingId: {
      id = R.id.rl_speak_start_screen_container;
      RelativeLayout rlSpeakStartScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeakStartScreenContainer == null) {
        break missingId;
      }

      id = R.id.sc_show_speak_start_screen;
      SwitchCompat scShowSpeakStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (scShowSpeakStartScreen == null) {
        break missingId;
      }

      id = R.id.sv_speak_mode_settings;
      SegmentView svSpeakModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (svSpeakModeSettings == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which is
      // separate from the missing-id path.
      return new VideoSettingsSpeakViewBinding((LinearLayout) rootView, rlSpeakStartScreenContainer, scShowSpeakStartScreen, svSpeakModeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

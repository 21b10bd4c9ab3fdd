/*
 * Binds the video_settings_dialog_fragment layout: a close image, a label text, and four sections
 * that are themselves bound layouts. bind finds each section's root view by id and hands it to
 * that section's own binding class. The result therefore holds nested bindings whose fields reach
 * deeper views. Construction happens only after all six lookups and the four nested binds succeed,
 * and getRoot returns the RelativeLayout at the top.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class VideoSettingsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnVideoSettingsClose;

  @NonNull
  public final AppFontTextView tvSettingsLabel;

  /**
   * A nested binding: its own fields expose the views inside the learn section, rather than this
   * being a single view.
   */
  @NonNull
  public final VideoSettingsLearnViewBinding videoSettingsLearnView;

  @NonNull
  public final VideoSettingsQualityBinding videoSettingsQualityView;

  @NonNull
  public final VideoSettingsSpeakViewBinding videoSettingsSpeakView;

  @NonNull
  public final VideoSettingsWatchViewBinding videoSettingsWatchView;

  private VideoSettingsDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnVideoSettingsClose,
      @NonNull AppFontTextView tvSettingsLabel,
      @NonNull VideoSettingsLearnViewBinding videoSettingsLearnView,
      @NonNull VideoSettingsQualityBinding videoSettingsQualityView,
      @NonNull VideoSettingsSpeakViewBinding videoSettingsSpeakView,
      @NonNull VideoSettingsWatchViewBinding videoSettingsWatchView) {
    this.rootView = rootView;
    this.btnVideoSettingsClose = btnVideoSettingsClose;
    this.tvSettingsLabel = tvSettingsLabel;
    this.videoSettingsLearnView = videoSettingsLearnView;
    this.videoSettingsQualityView = videoSettingsQualityView;
    this.videoSettingsSpeakView = videoSettingsSpeakView;
    this.videoSettingsWatchView = videoSettingsWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching, if requested,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_settings_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id currently being searched, so on a break the throw reports exactly that one.
    // The order is close button, label, then the learn, quality, speak and watch sections.
    missingId: {
      id = R.id.btn_video_settings_close;
      AppCompatImageView btnVideoSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSettingsClose == null) {
        break missingId;
      }

      id = R.id.tv_settings_label;
      AppFontTextView tvSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      id = R.id.video_settings_learn_view;
      View videoSettingsLearnView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsLearnView == null) {
        break missingId;
      }
      // The section is bound at once, so any exception raised by the nested bind propagates from
      // here before the quality, speak and watch sections are looked up, and it bypasses the
      // handler below.
      VideoSettingsLearnViewBinding binding_videoSettingsLearnView = VideoSettingsLearnViewBinding.bind(videoSettingsLearnView);

      id = R.id.video_settings_quality_view;
      View videoSettingsQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsQualityView == null) {
        break missingId;
      }
      VideoSettingsQualityBinding binding_videoSettingsQualityView = VideoSettingsQualityBinding.bind(videoSettingsQualityView);

      id = R.id.video_settings_speak_view;
      View videoSettingsSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsSpeakView == null) {
        break missingId;
      }
      VideoSettingsSpeakViewBinding binding_videoSettingsSpeakView = VideoSettingsSpeakViewBinding.bind(videoSettingsSpeakView);

      id = R.id.video_settings_watch_view;
      View videoSettingsWatchView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsWatchView == null) {
        break missingId;
      }
      VideoSettingsWatchViewBinding binding_videoSettingsWatchView = VideoSettingsWatchViewBinding.bind(videoSettingsWatchView);

      // The cast requires a RelativeLayout root, and the nested bindings, not the raw section
      // views, are what get stored.
      return new VideoSettingsDialogFragmentBinding((RelativeLayout) rootView, btnVideoSettingsClose,
          tvSettingsLabel, binding_videoSettingsLearnView, binding_videoSettingsQualityView,
          binding_videoSettingsSpeakView, binding_videoSettingsWatchView);
    }
    // Reports the resource name of the first id that could not be found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

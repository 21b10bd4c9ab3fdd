/*
 * Binds the watch_mode_player_fragment layout, a LinearLayout root, to five typed fields: a nested
 * LinearLayout, a BasicExoPlayerView, a PlayerSeekBar and two AppFontTextView views. The inflate
 * overloads create the tree and delegate to bind, which resolves every id once and constructs the
 * binding only if all five are found. The private constructor is called only from bind, after
 * those checks, so the fields are never null for the life of the binding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar;

public final class WatchModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  @NonNull
  public final BasicExoPlayerView rxWmPlayerView;

  @NonNull
  public final PlayerSeekBar sbPlayerSeekBar;

  @NonNull
  public final AppFontTextView tvDuration;

  @NonNull
  public final AppFontTextView tvTime;

  private WatchModePlayerFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeekbarContainer, @NonNull BasicExoPlayerView rxWmPlayerView, @NonNull PlayerSeekBar sbPlayerSeekBar, @NonNull AppFontTextView tvDuration, @NonNull AppFontTextView tvTime) {
    this.rootView = rootView;
    this.llSeekbarContainer = llSeekbarContainer;
    this.rxWmPlayerView = rxWmPlayerView;
    this.sbPlayerSeekBar = sbPlayerSeekBar;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false returns the inflated root itself while still letting a non-null parent
    // supply its layout params. Attaching is left to the following lines.
    View root = inflater.inflate(R.layout.watch_mode_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout missing both tv_duration and tv_time reports
    // only tv_duration, the earlier of the two.
    missingId: {
      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.rx_wm_player_view;
      BasicExoPlayerView rxWmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxWmPlayerView == null) {
        break missingId;
      }

      id = R.id.sb_player_seek_bar;
      PlayerSeekBar sbPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayerSeekBar == null) {
        break missingId;
      }

      // tvDuration and tvTime share the AppFontTextView type and are told apart only by id.
      id = R.id.tv_duration;
      AppFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WatchModePlayerFragmentBinding((LinearLayout) rootView, llSeekbarContainer, rxWmPlayerView, sbPlayerSeekBar, tvDuration, tvTime);
    }
    // id here is always the one whose lookup failed, because each assignment comes before its
    // lookup and the break follows directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

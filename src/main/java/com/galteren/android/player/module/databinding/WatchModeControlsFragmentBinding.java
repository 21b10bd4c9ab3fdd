/*
 * Binds the watch_mode_controls_fragment layout, whose root is a FrameLayout, to a single typed
 * PlayerControlsView field. The inflate overloads build the tree and delegate to bind. bind finds
 * that one child once and throws a NullPointerException naming pc_player_controls if it is absent.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.PlayerControlsView;

public final class WatchModeControlsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerControlsView pcPlayerControls;

  private WatchModeControlsFragmentBinding(@NonNull FrameLayout rootView, @NonNull PlayerControlsView pcPlayerControls) {
    this.rootView = rootView;
    this.pcPlayerControls = pcPlayerControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_mode_controls_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeControlsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pc_player_controls;
      PlayerControlsView pcPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (pcPlayerControls == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException here.
      return new WatchModeControlsFragmentBinding((FrameLayout) rootView, pcPlayerControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

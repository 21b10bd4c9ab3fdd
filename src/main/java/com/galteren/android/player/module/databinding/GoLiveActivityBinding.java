/*
 * Wraps the go_live_activity tree, rooted in a LinearLayout, in a holder exposing a FrameLayout
 * container and an AndroidX Toolbar. Both inflate overloads end in bind. bind requires
 * fl_go_live_container and then toolbar_go_live, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class GoLiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoLiveContainer;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform android.widget.Toolbar. A platform
   * Toolbar under this id would fail the typed lookup.
   */
  @NonNull
  public final Toolbar toolbarGoLive;

  private GoLiveActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGoLiveContainer, @NonNull Toolbar toolbarGoLive) {
    this.rootView = rootView;
    this.flGoLiveContainer = flGoLiveContainer;
    this.toolbarGoLive = toolbarGoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root and not the parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.go_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_go_live_container;
      FrameLayout flGoLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGoLiveContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_go_live;
      Toolbar toolbarGoLive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGoLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GoLiveActivityBinding((LinearLayout) rootView, flGoLiveContainer, toolbarGoLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

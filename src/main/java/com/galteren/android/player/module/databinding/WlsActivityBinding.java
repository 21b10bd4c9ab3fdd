/*
 * Binds the wls_activity layout, a LinearLayout root holding a FrameLayout and a
 * DialogActivitiesToolbar, to typed fields. Either inflate overload builds the tree and calls
 * bind, which can also wrap an existing tree. bind looks up fl_wls_container and then toolbar_wls,
 * once each, and returns a binding only if both exist.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class WlsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWlsContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarWls;

  private WlsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWlsContainer, @NonNull DialogActivitiesToolbar toolbarWls) {
    this.rootView = rootView;
    this.flWlsContainer = flWlsContainer;
    this.toolbarWls = toolbarWls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WlsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WlsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wls_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since this is the only place it is
      // dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WlsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the code after it runs only on a failed
    // lookup, with id naming that view.
    missingId: {
      id = R.id.fl_wls_container;
      FrameLayout flWlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWlsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_wls;
      DialogActivitiesToolbar toolbarWls = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWls == null) {
        break missingId;
      }

      return new WlsActivityBinding((LinearLayout) rootView, flWlsContainer, toolbarWls);
    }
    // For example, a layout with fl_wls_container but no toolbar_wls yields "Missing required view
    // with ID: <package>:id/toolbar_wls".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

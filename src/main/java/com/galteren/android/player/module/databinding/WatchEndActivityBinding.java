/*
 * Binds the watch_end_activity layout, a LinearLayout root containing a FrameLayout and a
 * DialogActivitiesToolbar, to typed fields. Either inflate overload builds the tree and delegates
 * to bind, which can also wrap a tree obtained some other way. bind performs both lookups once and
 * constructs the binding only when both succeed.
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

public final class WatchEndActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarWe;

  private WatchEndActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeContainer, @NonNull DialogActivitiesToolbar toolbarWe) {
    this.rootView = rootView;
    this.flWeContainer = flWeContainer;
    this.toolbarWe = toolbarWe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_end_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchEndActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_we_container;
      FrameLayout flWeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_we;
      DialogActivitiesToolbar toolbarWe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns. Any
      // other root type fails here with ClassCastException.
      return new WatchEndActivityBinding((LinearLayout) rootView, flWeContainer, toolbarWe);
    }
    // getResourceName yields the full name of the missing id, for example
    // "<package>:id/toolbar_we" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

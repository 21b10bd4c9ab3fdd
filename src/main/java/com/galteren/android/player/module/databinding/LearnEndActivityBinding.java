/*
 * Binds the learn_end_activity layout: a LinearLayout root holding a FrameLayout container and a
 * DialogActivitiesToolbar, both required. inflate builds the tree and passes it to bind, which
 * finds both children by id and throws naming the first one absent.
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

public final class LearnEndActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarLe;

  private LearnEndActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeContainer, @NonNull DialogActivitiesToolbar toolbarLe) {
    this.rootView = rootView;
    this.flLeContainer = flLeContainer;
    this.toolbarLe = toolbarLe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root, then attaches below only on
    // request.
    View root = inflater.inflate(R.layout.learn_end_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEndActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so when both children are missing the message names
      // fl_le_container.
      id = R.id.fl_le_container;
      FrameLayout flLeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_le;
      // findChildViewById returns a generic type, so the cast to DialogActivitiesToolbar happens
      // on this assignment and throws ClassCastException if the view under toolbar_le is of
      // another class.
      DialogActivitiesToolbar toolbarLe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLe == null) {
        break missingId;
      }

      return new LearnEndActivityBinding((LinearLayout) rootView, flLeContainer, toolbarLe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the comprehension_quiz_activity layout and exposes typed references to its LinearLayout
 * root, the FrameLayout container and the DialogActivitiesToolbar. Both inflate overloads end in
 * bind, which finds each required child by id and throws a NullPointerException naming the first
 * one missing. As a result, a returned binding never holds a null view.
 */
package com.galteren.android.quiz.module.databinding;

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
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCqContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarCq;

  private ComprehensionQuizActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCqContainer, @NonNull DialogActivitiesToolbar toolbarCq) {
    this.rootView = rootView;
    this.flCqContainer = flCqContainer;
    this.toolbarCq = toolbarCq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root layout params from
    // that parent. The manual addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comprehension_quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view. For
    // example, a present fl_cq_container but an absent toolbar_cq leaves id at R.id.toolbar_cq for
    // the message.
    missingId: {
      id = R.id.fl_cq_container;
      FrameLayout flCqContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCqContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_cq;
      DialogActivitiesToolbar toolbarCq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCq == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ComprehensionQuizActivityBinding((LinearLayout) rootView, flCqContainer, toolbarCq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

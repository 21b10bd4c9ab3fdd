/*
 * Wraps the speak_summary_activity layout. The inflate overloads build the view tree and pass its
 * root to bind, which finds the container frame and the toolbar by ID and stores them with the
 * root in final fields. A caller can also skip inflation and call bind directly on an already
 * inflated tree. Either way every lookup must succeed, or no instance is made and an exception
 * names the missing ID.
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

public final class SpeakSummaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpeakSummaryContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarSpeakSummary;

  private SpeakSummaryActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSpeakSummaryContainer, @NonNull DialogActivitiesToolbar toolbarSpeakSummary) {
    this.rootView = rootView;
    this.flSpeakSummaryContainer = flSpeakSummaryContainer;
    this.toolbarSpeakSummary = toolbarSpeakSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout parameters without adding the view. The add
    // happens only in the branch below, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.speak_summary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first view that was
    // not found. If the container is missing, the toolbar is never looked up.
    missingId: {
      id = R.id.fl_speak_summary_container;
      FrameLayout flSpeakSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpeakSummaryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_speak_summary;
      DialogActivitiesToolbar toolbarSpeakSummary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpeakSummary == null) {
        break missingId;
      }

      return new SpeakSummaryActivityBinding((LinearLayout) rootView, flSpeakSummaryContainer, toolbarSpeakSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

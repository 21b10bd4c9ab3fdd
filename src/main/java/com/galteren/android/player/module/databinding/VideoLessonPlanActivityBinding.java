/*
 * Binds the video_lesson_plan_activity layout, whose FrameLayout root also serves as the lesson
 * plan container. inflate creates the tree and forwards its root to bind. bind takes the container
 * straight from the root, then finds the web view and the progress bar by ID. An instance is
 * returned only if both are present; otherwise the first missing ID is named in the exception.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoLessonPlanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout flLessonPlanContainer;

  @NonNull
  public final WebView vlpLessonPlan;

  @NonNull
  public final ProgressBar vlpPbar;

  /**
   * The container and the root are passed separately even though they are one view, so that each
   * can keep its own field.
   */
  private VideoLessonPlanActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLessonPlanContainer,
      @NonNull WebView vlpLessonPlan,
      @NonNull ProgressBar vlpPbar) {
    this.rootView = rootView;
    this.flLessonPlanContainer = flLessonPlanContainer;
    this.vlpLessonPlan = vlpLessonPlan;
    this.vlpPbar = vlpPbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; adding the root happens below, and only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.video_lesson_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonPlanActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself, so it is cast instead of searched for among the
      // children. No ID is set for it, and this step cannot trigger the missing-ID path.
      FrameLayout flLessonPlanContainer = (FrameLayout) rootView;

      id = R.id.vlp_lesson_plan;
      WebView vlpLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (vlpLessonPlan == null) {
        break missingId;
      }

      // If the web view was found but the progress bar was not, id holds R.id.vlp_pbar when the
      // break leaves the block.
      id = R.id.vlp_pbar;
      ProgressBar vlpPbar = ViewBindings.findChildViewById(rootView, id);
      if (vlpPbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the container.
      return new VideoLessonPlanActivityBinding((FrameLayout) rootView, flLessonPlanContainer, vlpLessonPlan, vlpPbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

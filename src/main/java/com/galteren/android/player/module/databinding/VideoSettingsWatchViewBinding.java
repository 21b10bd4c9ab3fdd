/*
 * Binds the video_settings_watch_view layout, a LinearLayout root holding a ConstraintLayout and
 * two SwitchCompat views, to typed fields. Callers go through an inflate overload, which ends in
 * bind, or pass an existing tree to bind directly. bind resolves the three ids once, in a fixed
 * order, and returns a binding only when all are present, so no field is ever null.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoSettingsWatchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clComprehensionQuizToggle;

  @NonNull
  public final SwitchCompat scComprehensionQuiz;

  @NonNull
  public final SwitchCompat scPauseAfterEachLine;

  private VideoSettingsWatchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clComprehensionQuizToggle,
      @NonNull SwitchCompat scComprehensionQuiz,
      @NonNull SwitchCompat scPauseAfterEachLine) {
    this.rootView = rootView;
    this.clComprehensionQuizToggle = clComprehensionQuizToggle;
    this.scComprehensionQuiz = scComprehensionQuiz;
    this.scPauseAfterEachLine = scPauseAfterEachLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsWatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params come only from
    // the layout itself, not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsWatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_settings_watch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsWatchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_comprehension_quiz_toggle;
      ConstraintLayout clComprehensionQuizToggle = ViewBindings.findChildViewById(rootView, id);
      if (clComprehensionQuizToggle == null) {
        break missingId;
      }

      id = R.id.sc_comprehension_quiz;
      SwitchCompat scComprehensionQuiz = ViewBindings.findChildViewById(rootView, id);
      if (scComprehensionQuiz == null) {
        break missingId;
      }

      // Both switches share the SwitchCompat type, so only their ids tell them apart. Swapping the
      // ids in the layout would swap the fields without any error.
      id = R.id.sc_pause_after_each_line;
      SwitchCompat scPauseAfterEachLine = ViewBindings.findChildViewById(rootView, id);
      if (scPauseAfterEachLine == null) {
        break missingId;
      }

      return new VideoSettingsWatchViewBinding((LinearLayout) rootView, clComprehensionQuizToggle, scComprehensionQuiz, scPauseAfterEachLine);
    }
    // Control reaches this line only through a break, so id is always one of the three ids above.
    // getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

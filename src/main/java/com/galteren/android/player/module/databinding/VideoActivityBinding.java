/*
 * Binds the video_activity layout, a LinearLayout root holding a single toolbar. inflate creates
 * the tree and passes it to bind, which locates the toolbar by ID and either returns the binding
 * or throws with the name of the missing ID.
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

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class VideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogActivitiesToolbar toolbarVideo;

  private VideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DialogActivitiesToolbar toolbarVideo) {
    this.rootView = rootView;
    this.toolbarVideo = toolbarVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers must add the root themselves if they need
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so id is R.id.toolbar_video whenever the failure path runs.
    missingId: {
      id = R.id.toolbar_video;
      DialogActivitiesToolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }

      return new VideoActivityBinding((LinearLayout) rootView, toolbarVideo);
    }
    // Reached only through the break, which means no toolbar child with that ID exists under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

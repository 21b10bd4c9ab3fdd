/*
 * Wraps the go_live_completed_fragment tree, a LinearLayout root, in a holder for one Button, one
 * ImageView and two TextViews. inflate produces the tree and passes its root to bind, while code
 * holding a tree from elsewhere calls bind directly. bind resolves the four ids in declaration
 * order. It returns a fully populated holder, or throws a NullPointerException naming the first id
 * absent under the root.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class GoLiveCompletedFragmentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It is typed as LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoLiveCompletedScheduleLesson;

  @NonNull
  public final ImageView ivGoLiveCompletedDialogThumbnail;

  @NonNull
  public final TextView tvGoLiveCompletedHeader;

  @NonNull
  public final TextView tvGoLiveCompletedMessage;

  /**
   * Reachable only from bind, after every argument has been checked against null.
   */
  private GoLiveCompletedFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoLiveCompletedScheduleLesson, @NonNull ImageView ivGoLiveCompletedDialogThumbnail, @NonNull TextView tvGoLiveCompletedHeader, @NonNull TextView tvGoLiveCompletedMessage) {
    this.rootView = rootView;
    this.btnGoLiveCompletedScheduleLesson = btnGoLiveCompletedScheduleLesson;
    this.ivGoLiveCompletedDialogThumbnail = ivGoLiveCompletedDialogThumbnail;
    this.tvGoLiveCompletedHeader = tvGoLiveCompletedHeader;
    this.tvGoLiveCompletedMessage = tvGoLiveCompletedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.go_live_completed_fragment, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The view is added after inflation, so bind still
      // receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks leaves the right id behind for the
    // message built after the block.
    missingId: {
      id = R.id.btn_go_live_completed_schedule_lesson;
      Button btnGoLiveCompletedScheduleLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveCompletedScheduleLesson == null) {
        break missingId;
      }

      id = R.id.iv_go_live_completed_dialog_thumbnail;
      ImageView ivGoLiveCompletedDialogThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLiveCompletedDialogThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_go_live_completed_header;
      TextView tvGoLiveCompletedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveCompletedHeader == null) {
        break missingId;
      }

      id = R.id.tv_go_live_completed_message;
      TextView tvGoLiveCompletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveCompletedMessage == null) {
        break missingId;
      }

      return new GoLiveCompletedFragmentBinding((LinearLayout) rootView, btnGoLiveCompletedScheduleLesson, ivGoLiveCompletedDialogThumbnail, tvGoLiveCompletedHeader, tvGoLiveCompletedMessage);
    }
    // The String named missingId lives in a different namespace from the label of the same name,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the go_live_reached_limit_fragment tree, rooted in a LinearLayout, in a holder for a
 * Button, an ImageView and a TextView. Both inflate overloads end in bind. bind resolves
 * btn_go_live_reached_limit_continue, iv_go_live_dialog_thumbnail and tv_go_live_earn_points in
 * that order, and throws a NullPointerException for the first absent one.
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

public final class GoLiveReachedLimitFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoLiveReachedLimitContinue;

  @NonNull
  public final ImageView ivGoLiveDialogThumbnail;

  @NonNull
  public final TextView tvGoLiveEarnPoints;

  /**
   * Private constructor: bind is the only source of instances, so no field is ever null.
   */
  private GoLiveReachedLimitFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoLiveReachedLimitContinue, @NonNull ImageView ivGoLiveDialogThumbnail, @NonNull TextView tvGoLiveEarnPoints) {
    this.rootView = rootView;
    this.btnGoLiveReachedLimitContinue = btnGoLiveReachedLimitContinue;
    this.ivGoLiveDialogThumbnail = ivGoLiveDialogThumbnail;
    this.tvGoLiveEarnPoints = tvGoLiveEarnPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveReachedLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveReachedLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams for that parent
    // type, yet still returns the root itself.
    View root = inflater.inflate(R.layout.go_live_reached_limit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveReachedLimitFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this button and the thumbnail were both absent, only btn_go_live_reached_limit_continue
      // would be reported, because lookups stop at the first break.
      id = R.id.btn_go_live_reached_limit_continue;
      Button btnGoLiveReachedLimitContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveReachedLimitContinue == null) {
        break missingId;
      }

      id = R.id.iv_go_live_dialog_thumbnail;
      ImageView ivGoLiveDialogThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLiveDialogThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_go_live_earn_points;
      TextView tvGoLiveEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveEarnPoints == null) {
        break missingId;
      }

      // If every child was found but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-id error.
      return new GoLiveReachedLimitFragmentBinding((LinearLayout) rootView, btnGoLiveReachedLimitContinue, ivGoLiveDialogThumbnail, tvGoLiveEarnPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the go_live_scheduled_fragment tree, rooted in a LinearLayout, in a holder for one Button
 * and eight TextViews. inflate builds the tree and always routes its root into bind, which can
 * also wrap a tree inflated elsewhere. bind resolves the nine ids one by one in a fixed order and
 * builds the holder only after every lookup succeeds. The first absent id stops the sequence and
 * becomes the text of a NullPointerException. Holders are immutable: every field is final and set
 * once by the private constructor.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class GoLiveScheduledFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoLiveScheduledCta;

  @NonNull
  public final TextView tvGoLiveScheduledChooseDiffTopic;

  @NonNull
  public final TextView tvGoLiveScheduledDate;

  @NonNull
  public final TextView tvGoLiveScheduledMessage;

  @NonNull
  public final TextView tvGoLiveScheduledTutorName;

  @NonNull
  public final TextView tvGoLiveScheduledTutorSkypeName;

  @NonNull
  public final TextView tvGoLiveScheduledTutorSkypeNameLabel;

  @NonNull
  public final TextView tvGoLiveScheduledVideoTitle;

  @NonNull
  public final TextView tvGoLiveScheduledVideoTitleLabel;

  /**
   * Takes the nine children plus the root, in the same order bind looks them up. Only bind calls
   * this.
   */
  private GoLiveScheduledFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoLiveScheduledCta, @NonNull TextView tvGoLiveScheduledChooseDiffTopic, @NonNull TextView tvGoLiveScheduledDate, @NonNull TextView tvGoLiveScheduledMessage, @NonNull TextView tvGoLiveScheduledTutorName, @NonNull TextView tvGoLiveScheduledTutorSkypeName, @NonNull TextView tvGoLiveScheduledTutorSkypeNameLabel, @NonNull TextView tvGoLiveScheduledVideoTitle, @NonNull TextView tvGoLiveScheduledVideoTitleLabel) {
    this.rootView = rootView;
    this.btnGoLiveScheduledCta = btnGoLiveScheduledCta;
    this.tvGoLiveScheduledChooseDiffTopic = tvGoLiveScheduledChooseDiffTopic;
    this.tvGoLiveScheduledDate = tvGoLiveScheduledDate;
    this.tvGoLiveScheduledMessage = tvGoLiveScheduledMessage;
    this.tvGoLiveScheduledTutorName = tvGoLiveScheduledTutorName;
    this.tvGoLiveScheduledTutorSkypeName = tvGoLiveScheduledTutorSkypeName;
    this.tvGoLiveScheduledTutorSkypeNameLabel = tvGoLiveScheduledTutorSkypeNameLabel;
    this.tvGoLiveScheduledVideoTitle = tvGoLiveScheduledVideoTitle;
    this.tvGoLiveScheduledVideoTitleLabel = tvGoLiveScheduledVideoTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching inside inflate would make it return
    // the parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.go_live_scheduled_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. It is only read after a break, on the error path.
    int id;
    missingId: {
      id = R.id.btn_go_live_scheduled_cta;
      Button btnGoLiveScheduledCta = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveScheduledCta == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_choose_diff_topic;
      TextView tvGoLiveScheduledChooseDiffTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledChooseDiffTopic == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_date;
      TextView tvGoLiveScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledDate == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_message;
      TextView tvGoLiveScheduledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledMessage == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_tutor_name;
      TextView tvGoLiveScheduledTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorName == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_tutor_skype_name;
      TextView tvGoLiveScheduledTutorSkypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorSkypeName == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_tutor_skype_name_label;
      TextView tvGoLiveScheduledTutorSkypeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorSkypeNameLabel == null) {
        break missingId;
      }

      // With nine lookups, a tree lacking both video title views reports only
      // tv_go_live_scheduled_video_title, the earlier of the two.
      id = R.id.tv_go_live_scheduled_video_title;
      TextView tvGoLiveScheduledVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_video_title_label;
      TextView tvGoLiveScheduledVideoTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledVideoTitleLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new GoLiveScheduledFragmentBinding((LinearLayout) rootView, btnGoLiveScheduledCta, tvGoLiveScheduledChooseDiffTopic, tvGoLiveScheduledDate, tvGoLiveScheduledMessage, tvGoLiveScheduledTutorName, tvGoLiveScheduledTutorSkypeName, tvGoLiveScheduledTutorSkypeNameLabel, tvGoLiveScheduledVideoTitle, tvGoLiveScheduledVideoTitleLabel);
    }
    // getResourceName yields the full package:type/name form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

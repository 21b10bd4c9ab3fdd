/*
 * Binds the line_selector_item layout: a RelativeLayout root with a CheckBox, a GradeView, an
 * ImageButton and a SpokenLineTextView. inflate builds the tree and hands the root to bind, which
 * requires all four children, checks them in field order and throws naming the first missing id.
 * The resulting fields are final and never null.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.GradeView;

public final class LineSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLsSelected;

  @NonNull
  public final GradeView cgvScore;

  @NonNull
  public final ImageButton ibLock;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  private LineSelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbLsSelected, @NonNull GradeView cgvScore, @NonNull ImageButton ibLock, @NonNull SpokenLineTextView sltvTranscript) {
    this.rootView = rootView;
    this.cbLsSelected = cbLsSelected;
    this.cgvScore = cgvScore;
    this.ibLock = ibLock;
    this.sltvTranscript = sltvTranscript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.line_selector_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_ls_selected;
      CheckBox cbLsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbLsSelected == null) {
        break missingId;
      }

      id = R.id.cgv_score;
      // The generic lookup is cast to GradeView on assignment, so a view of another class under
      // cgv_score throws ClassCastException rather than the missing-id exception.
      GradeView cgvScore = ViewBindings.findChildViewById(rootView, id);
      if (cgvScore == null) {
        break missingId;
      }

      // If both ib_lock and sltv_transcript are missing, id still holds ib_lock when the break
      // fires, so only that id is reported.
      id = R.id.ib_lock;
      ImageButton ibLock = ViewBindings.findChildViewById(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LineSelectorItemBinding((RelativeLayout) rootView, cbLsSelected, cgvScore, ibLock, sltvTranscript);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

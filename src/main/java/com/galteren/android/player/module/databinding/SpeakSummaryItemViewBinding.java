/*
 * Binds one row of the speak summary list from the speak_summary_item_view layout, whose root is a
 * RelativeLayout. inflate creates the row and hands it to bind. bind looks up four children by ID
 * and builds the instance only when all are found; otherwise it throws with the name of the first
 * missing one. Because bind accepts any existing view, an already inflated row can be bound again
 * without inflating it anew.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.GradeView;

public final class SpeakSummaryItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradeView cgvScore;

  @NonNull
  public final ImageButton ibAddToSentence;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  @NonNull
  public final AppFontTextView tvAdded;

  private SpeakSummaryItemViewBinding(@NonNull RelativeLayout rootView, @NonNull GradeView cgvScore, @NonNull ImageButton ibAddToSentence, @NonNull SpokenLineTextView sltvTranscript, @NonNull AppFontTextView tvAdded) {
    this.rootView = rootView;
    this.cgvScore = cgvScore;
    this.ibAddToSentence = ibAddToSentence;
    this.sltvTranscript = sltvTranscript;
    this.tvAdded = tvAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, resolves the row's layout parameters even though the row is not
    // attached at this point. Only a true flag adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.speak_summary_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break carries the missing ID out to the
    // message below. For example, a null cgv_score stops the method before the other three
    // searches run.
    missingId: {
      id = R.id.cgv_score;
      GradeView cgvScore = ViewBindings.findChildViewById(rootView, id);
      if (cgvScore == null) {
        break missingId;
      }

      id = R.id.ib_add_to_sentence;
      ImageButton ibAddToSentence = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToSentence == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      id = R.id.tv_added;
      AppFontTextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter list, because the fields
      // are filled from them by position.
      return new SpeakSummaryItemViewBinding((RelativeLayout) rootView, cgvScore, ibAddToSentence, sltvTranscript, tvAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

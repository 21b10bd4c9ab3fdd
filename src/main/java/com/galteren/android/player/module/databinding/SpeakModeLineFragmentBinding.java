/*
 * Inflates or wraps the speak_mode_line_fragment layout and exposes a GradeView, a
 * SpokenLineTextView and an AppFontTextView under a RelativeLayout root as typed final fields.
 * Both inflate overloads lead to bind, which resolves the three ids in order before building the
 * binding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.GradeView;

public final class SpeakModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradeView gvScore;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  @NonNull
  public final AppFontTextView tvTranslation;

  private SpeakModeLineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GradeView gvScore, @NonNull SpokenLineTextView sltvTranscript,
      @NonNull AppFontTextView tvTranslation) {
    this.rootView = rootView;
    this.gvScore = gvScore;
    this.sltvTranscript = sltvTranscript;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.speak_mode_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakModeLineFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id keeps the last assigned value. With gv_score and tv_translation both absent, the message
    // names gv_score, the first one checked.
    missingId: {
      id = R.id.gv_score;
      // The variable's type drives the generic lookup, so a view with this id but another class
      // throws ClassCastException.
      GradeView gvScore = ViewBindings.findChildViewById(rootView, id);
      if (gvScore == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      AppFontTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the three lookups, so a root of another type fails only
      // after they all succeed.
      return new SpeakModeLineFragmentBinding((RelativeLayout) rootView, gvScore, sltvTranscript,
          tvTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

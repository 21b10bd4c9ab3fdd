/*
 * Inflates or wraps the learn_mode_line_fragment layout and exposes five descendant views with a
 * ConstraintLayout root as typed final fields. Either inflate overload leads to bind, which checks
 * the ids in order and constructs the binding only if all five are present. One of the five is a
 * Guideline, which is looked up and required just like the visible views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView;
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView;
import com.galteren.android.player.module.R;

public final class LearnModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnLearnModeTryAgain;

  @NonNull
  public final FillableSentenceTextView fstvLearnModeSentence;

  @NonNull
  public final Guideline glLearnModeGuide;

  @NonNull
  public final SentenceTextView stvLearnModeTranslation;

  @NonNull
  public final AppFontTextView tvLearnModeSkipIncorrect;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private LearnModeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnLearnModeTryAgain,
      @NonNull FillableSentenceTextView fstvLearnModeSentence,
      @NonNull Guideline glLearnModeGuide, @NonNull SentenceTextView stvLearnModeTranslation,
      @NonNull AppFontTextView tvLearnModeSkipIncorrect) {
    this.rootView = rootView;
    this.btnLearnModeTryAgain = btnLearnModeTryAgain;
    this.fstvLearnModeSentence = fstvLearnModeSentence;
    this.glLearnModeGuide = glLearnModeGuide;
    this.stvLearnModeTranslation = stvLearnModeTranslation;
    this.tvLearnModeSkipIncorrect = tvLearnModeSkipIncorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached and the root is added by hand below. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.learn_mode_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeLineFragmentBinding bind(@NonNull View rootView) {
    // After a break, id holds whichever of the five ids failed, and only the first failure in
    // order is reported. A layout lacking both fstv_learn_mode_sentence and
    // tv_learn_mode_skip_incorrect reports the former, which is checked second.
    int id;
    missingId: {
      id = R.id.btn_learn_mode_try_again;
      // The generic lookup takes its type from this variable. A view under the id with a different
      // class throws ClassCastException rather than reaching the missing-id path.
      AppFontButton btnLearnModeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnModeTryAgain == null) {
        break missingId;
      }

      id = R.id.fstv_learn_mode_sentence;
      FillableSentenceTextView fstvLearnModeSentence = ViewBindings.findChildViewById(rootView, id);
      if (fstvLearnModeSentence == null) {
        break missingId;
      }

      id = R.id.gl_learn_mode_guide;
      Guideline glLearnModeGuide = ViewBindings.findChildViewById(rootView, id);
      if (glLearnModeGuide == null) {
        break missingId;
      }

      id = R.id.stv_learn_mode_translation;
      SentenceTextView stvLearnModeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (stvLearnModeTranslation == null) {
        break missingId;
      }

      id = R.id.tv_learn_mode_skip_incorrect;
      AppFontTextView tvLearnModeSkipIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnModeSkipIncorrect == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of another type fails here
      // with ClassCastException.
      return new LearnModeLineFragmentBinding((ConstraintLayout) rootView, btnLearnModeTryAgain,
          fstvLearnModeSentence, glLearnModeGuide, stvLearnModeTranslation,
          tvLearnModeSkipIncorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

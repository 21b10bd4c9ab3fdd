/*
 * Gives typed access to the comprehension_quiz_fragment layout: a LinearLayout root holding a
 * watch-again Button, a MultipleChoiceView, a StickProgress bar and two AppFontTextViews. Callers
 * either inflate the layout here or pass an already inflated root to bind. Both paths check all
 * five children and fail on the first one that is absent.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView;
import com.galteren.android.core.lib.presentation.view.progress.stick.StickProgress;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCqWatchAgain;

  @NonNull
  public final MultipleChoiceView mcCompQuiz;

  @NonNull
  public final StickProgress spCqProgress;

  @NonNull
  public final AppFontTextView tvCqQuestion;

  @NonNull
  public final AppFontTextView tvCqQuestionProgress;

  /**
   * Private, so the only way in is bind, which has already confirmed that none of these views is
   * null.
   */
  private ComprehensionQuizFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCqWatchAgain, @NonNull MultipleChoiceView mcCompQuiz, @NonNull StickProgress spCqProgress, @NonNull AppFontTextView tvCqQuestion, @NonNull AppFontTextView tvCqQuestionProgress) {
    this.rootView = rootView;
    this.btnCqWatchAgain = btnCqWatchAgain;
    this.mcCompQuiz = mcCompQuiz;
    this.spCqProgress = spCqProgress;
    this.tvCqQuestion = tvCqQuestion;
    this.tvCqQuestionProgress = tvCqQuestionProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers passing attachToParent true must supply a parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.comprehension_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names the
    // earliest. If mc_comp_quiz and tv_cq_question were both absent, the message would cite
    // mc_comp_quiz.
    missingId: {
      id = R.id.btn_cq_watch_again;
      Button btnCqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCqWatchAgain == null) {
        break missingId;
      }

      id = R.id.mc_comp_quiz;
      MultipleChoiceView mcCompQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mcCompQuiz == null) {
        break missingId;
      }

      id = R.id.sp_cq_progress;
      StickProgress spCqProgress = ViewBindings.findChildViewById(rootView, id);
      if (spCqProgress == null) {
        break missingId;
      }

      id = R.id.tv_cq_question;
      AppFontTextView tvCqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCqQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cq_question_progress;
      AppFontTextView tvCqQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCqQuestionProgress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // five lookups have passed.
      return new ComprehensionQuizFragmentBinding((LinearLayout) rootView, btnCqWatchAgain, mcCompQuiz, spCqProgress, tvCqQuestion, tvCqQuestionProgress);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

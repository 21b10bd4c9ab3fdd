/*
 * Gives typed access to the eleven required child views of the vocab_quiz_fragment layout under a
 * LinearLayout root. These include an answer field, a quiz keyboard, a hint view, a progress view
 * and several text views. The inflate overloads produce the view tree and delegate to bind, which
 * can also be used on a root that is already inflated. bind checks each ID in declaration order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID; there is never a partly filled result. All fields are final, so a binding always
 * refers to the views of one tree.
 */
package com.galteren.android.quiz.module.databinding;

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

import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.MixedBoxEditText;
import com.galteren.android.quiz.module.common.QuizKeyboardView;
import com.galteren.android.quiz.module.common.ScrambleHint;
import com.galteren.android.quiz.module.common.StickProgress;
import com.galteren.android.quiz.module.common.SwitchToTypingView;

public final class VocabQuizFragmentBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVocabQuizClose;

  @NonNull
  public final LinearLayout llVocabQuizResult;

  @NonNull
  public final MixedBoxEditText mbetVocabQuizAnswer;

  @NonNull
  public final QuizKeyboardView qkvVocabQuizKeyboard;

  @NonNull
  public final ScrambleHint shVocabQuizHint;

  @NonNull
  public final StickProgress spVocabQuizProgress;

  @NonNull
  public final SwitchToTypingView sttvVocabQuizSwitch;

  @NonNull
  public final TextView tvVocabQuizMeaning;

  @NonNull
  public final TextView tvVocabQuizQuestion;

  @NonNull
  public final TextView tvVocabQuizResult;

  @NonNull
  public final TextView tvVocabQuizWordList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VocabQuizFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVocabQuizClose,
      @NonNull LinearLayout llVocabQuizResult,
      @NonNull MixedBoxEditText mbetVocabQuizAnswer,
      @NonNull QuizKeyboardView qkvVocabQuizKeyboard,
      @NonNull ScrambleHint shVocabQuizHint,
      @NonNull StickProgress spVocabQuizProgress,
      @NonNull SwitchToTypingView sttvVocabQuizSwitch,
      @NonNull TextView tvVocabQuizMeaning,
      @NonNull TextView tvVocabQuizQuestion,
      @NonNull TextView tvVocabQuizResult,
      @NonNull TextView tvVocabQuizWordList) {
    this.rootView = rootView;
    this.btnVocabQuizClose = btnVocabQuizClose;
    this.llVocabQuizResult = llVocabQuizResult;
    this.mbetVocabQuizAnswer = mbetVocabQuizAnswer;
    this.qkvVocabQuizKeyboard = qkvVocabQuizKeyboard;
    this.shVocabQuizHint = shVocabQuizHint;
    this.spVocabQuizProgress = spVocabQuizProgress;
    this.sttvVocabQuizSwitch = sttvVocabQuizSwitch;
    this.tvVocabQuizMeaning = tvVocabQuizMeaning;
    this.tvVocabQuizQuestion = tvVocabQuizQuestion;
    this.tvVocabQuizResult = tvVocabQuizResult;
    this.tvVocabQuizWordList = tvVocabQuizWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; callers that later add the root to a
    // container must do so themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root itself. The parent,
    // when given, only supplies layout params, and attachment happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.vocab_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabQuizFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. The first null breaks out of
    // the block and skips the remaining lookups, so only one missing ID is ever reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_vocab_quiz_close;
      Button btnVocabQuizClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVocabQuizClose == null) {
        break missingId;
      }

      id = R.id.ll_vocab_quiz_result;
      LinearLayout llVocabQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (llVocabQuizResult == null) {
        break missingId;
      }

      id = R.id.mbet_vocab_quiz_answer;
      MixedBoxEditText mbetVocabQuizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mbetVocabQuizAnswer == null) {
        break missingId;
      }

      id = R.id.qkv_vocab_quiz_keyboard;
      QuizKeyboardView qkvVocabQuizKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (qkvVocabQuizKeyboard == null) {
        break missingId;
      }

      id = R.id.sh_vocab_quiz_hint;
      ScrambleHint shVocabQuizHint = ViewBindings.findChildViewById(rootView, id);
      if (shVocabQuizHint == null) {
        break missingId;
      }

      id = R.id.sp_vocab_quiz_progress;
      StickProgress spVocabQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (spVocabQuizProgress == null) {
        break missingId;
      }

      id = R.id.sttv_vocab_quiz_switch;
      SwitchToTypingView sttvVocabQuizSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sttvVocabQuizSwitch == null) {
        break missingId;
      }

      id = R.id.tv_vocab_quiz_meaning;
      TextView tvVocabQuizMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabQuizMeaning == null) {
        break missingId;
      }

      id = R.id.tv_vocab_quiz_question;
      TextView tvVocabQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabQuizQuestion == null) {
        break missingId;
      }

      id = R.id.tv_vocab_quiz_result;
      TextView tvVocabQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabQuizResult == null) {
        break missingId;
      }

      id = R.id.tv_vocab_quiz_word_list;
      TextView tvVocabQuizWordList = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabQuizWordList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new VocabQuizFragmentBinding((LinearLayout) rootView, btnVocabQuizClose, llVocabQuizResult, mbetVocabQuizAnswer, qkvVocabQuizKeyboard, shVocabQuizHint, spVocabQuizProgress, sttvVocabQuizSwitch, tvVocabQuizMeaning, tvVocabQuizQuestion, tvVocabQuizResult, tvVocabQuizWordList);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

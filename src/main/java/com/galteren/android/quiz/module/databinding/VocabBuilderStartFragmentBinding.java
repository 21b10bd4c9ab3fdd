/*
 * Binds the vocab_builder_start_fragment layout, whose root is a FrameLayout, to nine typed
 * child-view fields, including buttons, a loading frame, option cards and a number selector.
 * inflate builds the view tree from the layout and passes its root to bind. bind resolves every
 * required child by ID, in the order the fields are declared, and constructs the binding only
 * after all nine resolve. A view missing from the layout surfaces at once as a
 * NullPointerException naming the first absent ID. Callers then use the public fields and getRoot
 * for as long as that view tree lives.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.FullOptionCardItem;
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem;
import com.galteren.android.quiz.module.common.SimpleOptionCardItem;

public final class VocabBuilderStartFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartNewQuiz;

  @NonNull
  public final Button btnStartQuiz;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FullOptionCardItem focWordList;

  @NonNull
  public final ImageButton ibVocabSettings;

  @NonNull
  public final LinearLayout llStartLayout;

  @NonNull
  public final SimpleNumberSelectorItem snsNoOfStudyItems;

  @NonNull
  public final SimpleOptionCardItem socQuizType;

  @NonNull
  public final TextView tvIncompleteQuiz;

  private VocabBuilderStartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartNewQuiz,
      @NonNull Button btnStartQuiz,
      @NonNull FrameLayout flLoading,
      @NonNull FullOptionCardItem focWordList,
      @NonNull ImageButton ibVocabSettings,
      @NonNull LinearLayout llStartLayout,
      @NonNull SimpleNumberSelectorItem snsNoOfStudyItems,
      @NonNull SimpleOptionCardItem socQuizType,
      @NonNull TextView tvIncompleteQuiz) {
    this.rootView = rootView;
    this.btnStartNewQuiz = btnStartNewQuiz;
    this.btnStartQuiz = btnStartQuiz;
    this.flLoading = flLoading;
    this.focWordList = focWordList;
    this.ibVocabSettings = ibVocabSettings;
    this.llStartLayout = llStartLayout;
    this.snsNoOfStudyItems = snsNoOfStudyItems;
    this.socQuizType = socQuizType;
    this.tvIncompleteQuiz = tvIncompleteQuiz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabBuilderStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which is what bind needs. Attaching, if asked, is done by hand in the next step.
    View root = inflater.inflate(R.layout.vocab_builder_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderStartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the view that was
    // absent. For example, if only tv_incomplete_quiz is missing, the first eight lookups succeed
    // and the message names that ID.
    missingId: {
      id = R.id.btn_start_new_quiz;
      Button btnStartNewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewQuiz == null) {
        break missingId;
      }

      id = R.id.btn_start_quiz;
      Button btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.foc_word_list;
      FullOptionCardItem focWordList = ViewBindings.findChildViewById(rootView, id);
      if (focWordList == null) {
        break missingId;
      }

      id = R.id.ib_vocab_settings;
      ImageButton ibVocabSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibVocabSettings == null) {
        break missingId;
      }

      id = R.id.ll_start_layout;
      LinearLayout llStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStartLayout == null) {
        break missingId;
      }

      id = R.id.sns_no_of_study_items;
      SimpleNumberSelectorItem snsNoOfStudyItems = ViewBindings.findChildViewById(rootView, id);
      if (snsNoOfStudyItems == null) {
        break missingId;
      }

      id = R.id.soc_quiz_type;
      SimpleOptionCardItem socQuizType = ViewBindings.findChildViewById(rootView, id);
      if (socQuizType == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_quiz;
      TextView tvIncompleteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteQuiz == null) {
        break missingId;
      }

      return new VocabBuilderStartFragmentBinding((FrameLayout) rootView, btnStartNewQuiz, btnStartQuiz, flLoading, focWordList, ibVocabSettings, llStartLayout, snsNoOfStudyItems, socQuizType, tvIncompleteQuiz);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

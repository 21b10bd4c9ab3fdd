/*
 * Binds the comprehension_quiz_result_fragment layout to typed fields: two Buttons, an
 * ExperiencePointsView, an EpoxyRecyclerView and two AppFontTextViews under a LinearLayout root.
 * inflate builds the view tree and delegates to bind, which is also the entry point for a root
 * inflated elsewhere. bind resolves six children in order and either returns a complete binding or
 * throws, naming the missing id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.quiz.module.R;

/**
 * Holds references only, and the fields are final, so a binding stays tied to the view tree it was
 * created from.
 */
public final class ComprehensionQuizResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCqeCta;

  @NonNull
  public final Button btnCqeWatchAgain;

  @NonNull
  public final ExperiencePointsView epvCqePoints;

  @NonNull
  public final EpoxyRecyclerView ervCqe;

  @NonNull
  public final AppFontTextView tvCqeNoOfAnswered;

  @NonNull
  public final AppFontTextView tvCqeSummary;

  private ComprehensionQuizResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCqeCta, @NonNull Button btnCqeWatchAgain, @NonNull ExperiencePointsView epvCqePoints, @NonNull EpoxyRecyclerView ervCqe, @NonNull AppFontTextView tvCqeNoOfAnswered, @NonNull AppFontTextView tvCqeSummary) {
    this.rootView = rootView;
    this.btnCqeCta = btnCqeCta;
    this.btnCqeWatchAgain = btnCqeWatchAgain;
    this.epvCqePoints = epvCqePoints;
    this.ervCqe = ervCqe;
    this.tvCqeNoOfAnswered = tvCqeNoOfAnswered;
    this.tvCqeSummary = tvCqeSummary;
  }

  /**
   * Returns the same root that inflate produced or that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets inflation read layout params from parent without
    // adding the view yet; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.comprehension_quiz_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six checks one shared failure path. id is updated before each
    // lookup, so if erv_cqe is missing, the break leaves id at R.id.erv_cqe and the message
    // reports it.
    missingId: {
      id = R.id.btn_cqe_cta;
      Button btnCqeCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCqeCta == null) {
        break missingId;
      }

      id = R.id.btn_cqe_watch_again;
      Button btnCqeWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCqeWatchAgain == null) {
        break missingId;
      }

      id = R.id.epv_cqe_points;
      ExperiencePointsView epvCqePoints = ViewBindings.findChildViewById(rootView, id);
      if (epvCqePoints == null) {
        break missingId;
      }

      id = R.id.erv_cqe;
      EpoxyRecyclerView ervCqe = ViewBindings.findChildViewById(rootView, id);
      if (ervCqe == null) {
        break missingId;
      }

      id = R.id.tv_cqe_no_of_answered;
      AppFontTextView tvCqeNoOfAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeNoOfAnswered == null) {
        break missingId;
      }

      id = R.id.tv_cqe_summary;
      AppFontTextView tvCqeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeSummary == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to LinearLayout, which must
      // match the layout's outer element.
      return new ComprehensionQuizResultFragmentBinding((LinearLayout) rootView, btnCqeCta, btnCqeWatchAgain, epvCqePoints, ervCqe, tvCqeNoOfAnswered, tvCqeSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the learn_end_fragment layout: a LinearLayout root with two AppFontButtons, an
 * EpoxyRecyclerView, a nested LinearLayout, an AppFontTextView and an ExperiencePointsView.
 * inflate builds the tree and hands the root to bind, which looks up all six children by id in a
 * fixed order and passes them to the private constructor. Callers then reach the views through the
 * public final fields, which are never null once a binding exists.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.player.module.R;

public final class LearnEndFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnLeNext;

  @NonNull
  public final AppFontButton btnLeSchedule;

  @NonNull
  public final EpoxyRecyclerView ervLesList;

  /**
   * findChildViewById searches the tree below the root, so a LinearLayout nested inside the root
   * like this one is found as well.
   */
  @NonNull
  public final LinearLayout llLeResult;

  @NonNull
  public final AppFontTextView tvLeSummary;

  @NonNull
  public final ExperiencePointsView xpvLeExperiencePoints;

  private LearnEndFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppFontButton btnLeNext, @NonNull AppFontButton btnLeSchedule, @NonNull EpoxyRecyclerView ervLesList, @NonNull LinearLayout llLeResult, @NonNull AppFontTextView tvLeSummary, @NonNull ExperiencePointsView xpvLeExperiencePoints) {
    this.rootView = rootView;
    this.btnLeNext = btnLeNext;
    this.btnLeSchedule = btnLeSchedule;
    this.ervLesList = ervLesList;
    this.llLeResult = llLeResult;
    this.tvLeSummary = tvLeSummary;
    this.xpvLeExperiencePoints = xpvLeExperiencePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the attach step
    // below is separate.
    View root = inflater.inflate(R.layout.learn_end_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEndFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with btn_le_schedule and tv_le_summary both absent, the break
    // after btn_le_schedule fires first and id still holds that value, so the exception names
    // btn_le_schedule.
    missingId: {
      id = R.id.btn_le_next;
      AppFontButton btnLeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLeNext == null) {
        break missingId;
      }

      id = R.id.btn_le_schedule;
      AppFontButton btnLeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnLeSchedule == null) {
        break missingId;
      }

      id = R.id.erv_les_list;
      EpoxyRecyclerView ervLesList = ViewBindings.findChildViewById(rootView, id);
      if (ervLesList == null) {
        break missingId;
      }

      id = R.id.ll_le_result;
      LinearLayout llLeResult = ViewBindings.findChildViewById(rootView, id);
      if (llLeResult == null) {
        break missingId;
      }

      id = R.id.tv_le_summary;
      AppFontTextView tvLeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeSummary == null) {
        break missingId;
      }

      id = R.id.xpv_le_experience_points;
      ExperiencePointsView xpvLeExperiencePoints = ViewBindings.findChildViewById(rootView, id);
      if (xpvLeExperiencePoints == null) {
        break missingId;
      }

      // All six views are non-null here; the root cast throws ClassCastException if the bound view
      // is not a LinearLayout.
      return new LearnEndFragmentBinding((LinearLayout) rootView, btnLeNext, btnLeSchedule, ervLesList, llLeResult, tvLeSummary, xpvLeExperiencePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

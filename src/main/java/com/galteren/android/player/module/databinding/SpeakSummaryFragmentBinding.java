/*
 * Gives typed access to the views of the speak_summary_fragment layout, all under a LinearLayout
 * root. Both inflate overloads end in bind, which finds nine children by ID in a fixed order. It
 * constructs the binding only when every one is present. The fields are final and set once, so a
 * binding always refers to the tree it was made from; a different tree needs its own bind call.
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

public final class SpeakSummaryFragmentBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. Its type comes from the cast in bind,
   * which throws ClassCastException if the layout root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnCta;

  @NonNull
  public final AppFontButton btnSchedule;

  @NonNull
  public final EpoxyRecyclerView ervSummaryList;

  @NonNull
  public final LinearLayout llPointsSummary;

  @NonNull
  public final AppFontTextView tvFeedback;

  @NonNull
  public final AppFontTextView tvInstruction;

  @NonNull
  public final AppFontTextView tvOverallGrade;

  @NonNull
  public final AppFontTextView tvSummary;

  @NonNull
  public final ExperiencePointsView xpvSpeak;

  private SpeakSummaryFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppFontButton btnCta, @NonNull AppFontButton btnSchedule, @NonNull EpoxyRecyclerView ervSummaryList, @NonNull LinearLayout llPointsSummary, @NonNull AppFontTextView tvFeedback, @NonNull AppFontTextView tvInstruction, @NonNull AppFontTextView tvOverallGrade, @NonNull AppFontTextView tvSummary, @NonNull ExperiencePointsView xpvSpeak) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnSchedule = btnSchedule;
    this.ervSummaryList = ervSummaryList;
    this.llPointsSummary = llPointsSummary;
    this.tvFeedback = tvFeedback;
    this.tvInstruction = tvInstruction;
    this.tvOverallGrade = tvOverallGrade;
    this.tvSummary = tvSummary;
    this.xpvSpeak = xpvSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent case: the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout parameters here. Attaching is
    // decided separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.speak_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if btn_schedule is absent, id stays
    // R.id.btn_schedule, the seven later views are never searched, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.btn_cta;
      AppFontButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppFontButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.erv_summary_list;
      EpoxyRecyclerView ervSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (ervSummaryList == null) {
        break missingId;
      }

      id = R.id.ll_points_summary;
      LinearLayout llPointsSummary = ViewBindings.findChildViewById(rootView, id);
      if (llPointsSummary == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppFontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      AppFontTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_overall_grade;
      AppFontTextView tvOverallGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallGrade == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppFontTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.xpv_speak;
      ExperiencePointsView xpvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (xpvSpeak == null) {
        break missingId;
      }

      // The arguments are positional. Several share a type, such as the four AppFontTextViews, so
      // reordering them would still compile but would bind the wrong views to the fields.
      return new SpeakSummaryFragmentBinding((LinearLayout) rootView, btnCta, btnSchedule, ervSummaryList, llPointsSummary, tvFeedback, tvInstruction, tvOverallGrade, tvSummary, xpvSpeak);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

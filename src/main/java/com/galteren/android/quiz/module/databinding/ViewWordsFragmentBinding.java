/*
 * Gives typed access to the view_words_fragment layout: a FrameLayout root containing an
 * EndlessRecyclerView, a FullOptionCardItem, a filter ImageButton, a LinearLayout and a
 * ProgressBar. Both inflate overloads feed bind, which resolves those five children by id in
 * declaration order. It throws a NullPointerException naming the first absent one, so a binding is
 * returned only when every field is non-null.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.recyclerview.EndlessRecyclerView;
import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.FullOptionCardItem;

/**
 * The root is kept private behind getRoot, while each required descendant is a public final field.
 */
public final class ViewWordsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EndlessRecyclerView ervViewWordsList;

  @NonNull
  public final FullOptionCardItem focViewWordsList;

  @NonNull
  public final ImageButton ibViewWordsFilterOptions;

  @NonNull
  public final LinearLayout llViewWordsContainer;

  @NonNull
  public final ProgressBar pbViewWordsLoading;

  private ViewWordsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EndlessRecyclerView ervViewWordsList,
      @NonNull FullOptionCardItem focViewWordsList,
      @NonNull ImageButton ibViewWordsFilterOptions,
      @NonNull LinearLayout llViewWordsContainer,
      @NonNull ProgressBar pbViewWordsLoading) {
    this.rootView = rootView;
    this.ervViewWordsList = ervViewWordsList;
    this.focViewWordsList = focViewWordsList;
    this.ibViewWordsFilterOptions = ibViewWordsFilterOptions;
    this.llViewWordsContainer = llViewWordsContainer;
    this.pbViewWordsLoading = pbViewWordsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because attaching happens on the next
    // lines through addView.
    View root = inflater.inflate(R.layout.view_words_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the shared error path below knows which view failed.
    // If only pb_view_words_loading is absent, all four earlier checks pass and the message names
    // that id.
    missingId: {
      id = R.id.erv_view_words_list;
      EndlessRecyclerView ervViewWordsList = ViewBindings.findChildViewById(rootView, id);
      if (ervViewWordsList == null) {
        break missingId;
      }

      id = R.id.foc_view_words_list;
      FullOptionCardItem focViewWordsList = ViewBindings.findChildViewById(rootView, id);
      if (focViewWordsList == null) {
        break missingId;
      }

      id = R.id.ib_view_words_filter_options;
      ImageButton ibViewWordsFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibViewWordsFilterOptions == null) {
        break missingId;
      }

      id = R.id.ll_view_words_container;
      LinearLayout llViewWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewWordsContainer == null) {
        break missingId;
      }

      id = R.id.pb_view_words_loading;
      ProgressBar pbViewWordsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbViewWordsLoading == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A layout whose outer element is another type would throw
      // ClassCastException here, after the lookups.
      return new ViewWordsFragmentBinding((FrameLayout) rootView, ervViewWordsList, focViewWordsList, ibViewWordsFilterOptions, llViewWordsContainer, pbViewWordsLoading);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

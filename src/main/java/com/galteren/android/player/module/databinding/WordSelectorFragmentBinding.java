/*
 * Binds the views of the word selector fragment's layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through an inflate method, which
 * then calls bind, or pass an already inflated root straight to bind. bind looks up the three
 * views in turn and throws a NullPointerException naming the first missing id. A returned binding
 * therefore always holds non-null views.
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

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.core.lib.presentation.view.viewpager.NonSwipeableViewPager;
import com.galteren.android.player.module.R;

public final class WordSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnWsStartLearning;

  @NonNull
  public final SegmentView svWsSelect;

  @NonNull
  public final NonSwipeableViewPager vpWsListContainer;

  private WordSelectorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnWsStartLearning, @NonNull SegmentView svWsSelect,
      @NonNull NonSwipeableViewPager vpWsListContainer) {
    this.rootView = rootView;
    this.btnWsStartLearning = btnWsStartLearning;
    this.svWsSelect = svWsSelect;
    this.vpWsListContainer = vpWsListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent. The parent still supplies layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.word_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectorFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_ws_start_learning;
      AppFontButton btnWsStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnWsStartLearning == null) {
        break missingId;
      }

      id = R.id.sv_ws_select;
      SegmentView svWsSelect = ViewBindings.findChildViewById(rootView, id);
      if (svWsSelect == null) {
        break missingId;
      }

      id = R.id.vp_ws_list_container;
      NonSwipeableViewPager vpWsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpWsListContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WordSelectorFragmentBinding((LinearLayout) rootView, btnWsStartLearning,
          svWsSelect, vpWsListContainer);
    }
    // This line is reached only through a break, so id names the first lookup that failed. For
    // example, if the segment view is absent, id holds R.id.sv_ws_select and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

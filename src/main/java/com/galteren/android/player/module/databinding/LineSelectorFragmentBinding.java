/*
 * Inflates or wraps the line_selector_fragment layout and exposes a button, a SegmentView and a
 * NonSwipeableViewPager under a LinearLayout root as typed final fields. Both inflate overloads
 * lead to bind, which resolves the three ids in order before calling the private constructor.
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

public final class LineSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnLsStartSpeak;

  @NonNull
  public final SegmentView svLsSelect;

  @NonNull
  public final NonSwipeableViewPager vpLsListContainer;

  private LineSelectorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnLsStartSpeak, @NonNull SegmentView svLsSelect,
      @NonNull NonSwipeableViewPager vpLsListContainer) {
    this.rootView = rootView;
    this.btnLsStartSpeak = btnLsStartSpeak;
    this.svLsSelect = svLsSelect;
    this.vpLsListContainer = vpLsListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.line_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first missing one. With
    // both btn_ls_start_speak and vp_ls_list_container absent, btn_ls_start_speak is named.
    missingId: {
      id = R.id.btn_ls_start_speak;
      // A view under this id with another class throws ClassCastException, because the result type
      // is inferred from this variable.
      AppFontButton btnLsStartSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnLsStartSpeak == null) {
        break missingId;
      }

      id = R.id.sv_ls_select;
      SegmentView svLsSelect = ViewBindings.findChildViewById(rootView, id);
      if (svLsSelect == null) {
        break missingId;
      }

      id = R.id.vp_ls_list_container;
      NonSwipeableViewPager vpLsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpLsListContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three lookups succeed.
      return new LineSelectorFragmentBinding((LinearLayout) rootView, btnLsStartSpeak, svLsSelect,
          vpLsListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

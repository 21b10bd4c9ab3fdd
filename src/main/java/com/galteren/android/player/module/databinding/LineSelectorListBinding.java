/*
 * Binds the line_selector_list layout: a LinearLayout root holding a divider View, a CheckBox, an
 * EpoxyRecyclerView and a RelativeLayout container. inflate builds the tree and passes its root to
 * bind. bind looks up the four children by id and throws naming the first absent one; otherwise it
 * stores all of them in final fields.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class LineSelectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so the lookup only checks that something exists under all_lines_divider,
   * whatever its class.
   */
  @NonNull
  public final View allLinesDivider;

  @NonNull
  public final CheckBox cbAllLines;

  @NonNull
  public final EpoxyRecyclerView ervLsList;

  @NonNull
  public final RelativeLayout rlAllLinesContainer;

  private LineSelectorListBinding(@NonNull LinearLayout rootView, @NonNull View allLinesDivider, @NonNull CheckBox cbAllLines, @NonNull EpoxyRecyclerView ervLsList, @NonNull RelativeLayout rlAllLinesContainer) {
    this.rootView = rootView;
    this.allLinesDivider = allLinesDivider;
    this.cbAllLines = cbAllLines;
    this.ervLsList = ervLsList;
    this.rlAllLinesContainer = rlAllLinesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the returned view is the list root and not parent.
    View root = inflater.inflate(R.layout.line_selector_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_lines_divider;
      View allLinesDivider = ViewBindings.findChildViewById(rootView, id);
      if (allLinesDivider == null) {
        break missingId;
      }

      id = R.id.cb_all_lines;
      CheckBox cbAllLines = ViewBindings.findChildViewById(rootView, id);
      if (cbAllLines == null) {
        break missingId;
      }

      id = R.id.erv_ls_list;
      EpoxyRecyclerView ervLsList = ViewBindings.findChildViewById(rootView, id);
      if (ervLsList == null) {
        break missingId;
      }

      id = R.id.rl_all_lines_container;
      // findChildViewById searches the whole tree below the root, so views nested inside other
      // children of the root are found too.
      RelativeLayout rlAllLinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAllLinesContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LineSelectorListBinding((LinearLayout) rootView, allLinesDivider, cbAllLines, ervLsList, rlAllLinesContainer);
    }
    // id holds the last value set before the break, for example erv_ls_list when the divider and
    // checkbox were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

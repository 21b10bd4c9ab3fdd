/*
 * Binds the word_selector_item layout, whose root is a RelativeLayout, to six typed fields: a
 * CheckBox, a CapsuleTextView, an ImageButton, a LevelView and two TextView children. The inflate
 * overloads create the tree and hand it to bind, which also accepts a row inflated elsewhere. bind
 * resolves each of the six ids once, in declaration order, and builds the binding only if none is
 * missing, so every field is non-null afterwards.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.text.CapsuleTextView;
import com.galteren.android.player.module.R;

public final class WordSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbWsSelected;

  @NonNull
  public final CapsuleTextView ctvCorrectMark;

  @NonNull
  public final ImageButton ibKey;

  @NonNull
  public final LevelView lvLwLevel;

  @NonNull
  public final TextView tvLwDescription;

  @NonNull
  public final TextView tvLwName;

  private WordSelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbWsSelected, @NonNull CapsuleTextView ctvCorrectMark, @NonNull ImageButton ibKey, @NonNull LevelView lvLwLevel, @NonNull TextView tvLwDescription, @NonNull TextView tvLwName) {
    this.rootView = rootView;
    this.cbWsSelected = cbWsSelected;
    this.ctvCorrectMark = ctvCorrectMark;
    this.ibKey = ibKey;
    this.lvLwLevel = lvLwLevel;
    this.tvLwDescription = tvLwDescription;
    this.tvLwName = tvLwName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the row the parent's layout params while
    // leaving it detached. This suits containers that attach their children themselves.
    View root = inflater.inflate(R.layout.word_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order cb_ws_selected, ctv_correct_mark, ib_key, lv_lw_level,
    // tv_lw_description, tv_lw_name. The first null breaks out with id naming that view, and the
    // later ones are not tried.
    missingId: {
      id = R.id.cb_ws_selected;
      CheckBox cbWsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbWsSelected == null) {
        break missingId;
      }

      id = R.id.ctv_correct_mark;
      CapsuleTextView ctvCorrectMark = ViewBindings.findChildViewById(rootView, id);
      if (ctvCorrectMark == null) {
        break missingId;
      }

      id = R.id.ib_key;
      ImageButton ibKey = ViewBindings.findChildViewById(rootView, id);
      if (ibKey == null) {
        break missingId;
      }

      id = R.id.lv_lw_level;
      LevelView lvLwLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLwLevel == null) {
        break missingId;
      }

      id = R.id.tv_lw_description;
      TextView tvLwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDescription == null) {
        break missingId;
      }

      // tvLwDescription and tvLwName are both TextView, so only their ids separate them.
      id = R.id.tv_lw_name;
      TextView tvLwName = ViewBindings.findChildViewById(rootView, id);
      if (tvLwName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns; any other root type throws
      // ClassCastException here.
      return new WordSelectorItemBinding((RelativeLayout) rootView, cbWsSelected, ctvCorrectMark, ibKey, lvLwLevel, tvLwDescription, tvLwName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

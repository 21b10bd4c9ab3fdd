/*
 * Binds the learn_word_item layout: a RelativeLayout root with a LevelView, a MarkView and two
 * TextViews. inflate builds the tree and passes it to bind, which finds each child by id and
 * throws naming the first that is absent; the private constructor then only stores the references.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;
import com.galteren.android.player.module.R;

public final class LearnWordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LevelView lvLwLevel;

  @NonNull
  public final MarkView mvLwMark;

  @NonNull
  public final TextView tvLwDescription;

  @NonNull
  public final TextView tvLwName;

  private LearnWordItemBinding(@NonNull RelativeLayout rootView, @NonNull LevelView lvLwLevel, @NonNull MarkView mvLwMark, @NonNull TextView tvLwDescription, @NonNull TextView tvLwName) {
    this.rootView = rootView;
    this.lvLwLevel = lvLwLevel;
    this.mvLwMark = mvLwMark;
    this.tvLwDescription = tvLwDescription;
    this.tvLwName = tvLwName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the item root; when parent is given it still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.learn_word_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lv_lw_level is checked first and tv_lw_name last; if the name and description are both
      // missing, the exception reports tv_lw_description.
      id = R.id.lv_lw_level;
      LevelView lvLwLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLwLevel == null) {
        break missingId;
      }

      id = R.id.mv_lw_mark;
      MarkView mvLwMark = ViewBindings.findChildViewById(rootView, id);
      if (mvLwMark == null) {
        break missingId;
      }

      id = R.id.tv_lw_description;
      TextView tvLwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDescription == null) {
        break missingId;
      }

      id = R.id.tv_lw_name;
      TextView tvLwName = ViewBindings.findChildViewById(rootView, id);
      if (tvLwName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // after all lookups passed.
      return new LearnWordItemBinding((RelativeLayout) rootView, lvLwLevel, mvLwMark, tvLwDescription, tvLwName);
    }
    // Only reached through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

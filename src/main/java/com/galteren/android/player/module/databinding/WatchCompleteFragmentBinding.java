/*
 * Binds the watch_complete_fragment layout, a LinearLayout root with a Button and an
 * ExperiencePointsView, to typed fields. The inflate overloads produce the root and pass it to
 * bind. bind looks up both children once and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.player.module.R;

public final class WatchCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWeContinue;

  @NonNull
  public final ExperiencePointsView xpvWmExperience;

  private WatchCompleteFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnWeContinue, @NonNull ExperiencePointsView xpvWmExperience) {
    this.rootView = rootView;
    this.btnWeContinue = btnWeContinue;
    this.xpvWmExperience = xpvWmExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the returned view is the new root, not the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.watch_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path below knows which view was missing. For
    // example, with btn_we_continue present and xpv_wm_experience absent, id holds
    // R.id.xpv_wm_experience when the block is left.
    missingId: {
      id = R.id.btn_we_continue;
      Button btnWeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWeContinue == null) {
        break missingId;
      }

      id = R.id.xpv_wm_experience;
      ExperiencePointsView xpvWmExperience = ViewBindings.findChildViewById(rootView, id);
      if (xpvWmExperience == null) {
        break missingId;
      }

      return new WatchCompleteFragmentBinding((LinearLayout) rootView, btnWeContinue, xpvWmExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

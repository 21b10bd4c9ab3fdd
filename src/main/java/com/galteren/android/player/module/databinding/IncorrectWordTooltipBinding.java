/*
 * Binds the incorrect_word_tooltip layout, a LinearLayout root with one required ImageView;
 * inflate builds the tree and delegates to bind, which throws if that child is missing.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class IncorrectWordTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncorrectTooltipCta;

  private IncorrectWordTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncorrectTooltipCta) {
    this.rootView = rootView;
    this.ivIncorrectTooltipCta = ivIncorrectTooltipCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.incorrect_word_tooltip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncorrectWordTooltipBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports iv_incorrect_tooltip_cta; a root of a class other
    // than LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.iv_incorrect_tooltip_cta;
      ImageView ivIncorrectTooltipCta = ViewBindings.findChildViewById(rootView, id);
      if (ivIncorrectTooltipCta == null) {
        break missingId;
      }

      return new IncorrectWordTooltipBinding((LinearLayout) rootView, ivIncorrectTooltipCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the correct_word_tooltip layout, whose LinearLayout root holds one continue button, and
 * exposes that button together with the root. inflate loads the layout and calls bind, which looks
 * up the button by id and throws if it is absent.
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
import com.galteren.android.player.module.R;

public final class CorrectWordTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnCorrectTooltipContinue;

  private CorrectWordTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnCorrectTooltipContinue) {
    this.rootView = rootView;
    this.btnCorrectTooltipContinue = btnCorrectTooltipContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so that bind receives the inflated root rather
    // than the parent. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.correct_word_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectWordTooltipBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, break leaves the block with id still holding its identifier, and
    // the lines after the block build the error message from it.
    missingId: {
      id = R.id.btn_correct_tooltip_continue;
      AppFontButton btnCorrectTooltipContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrectTooltipContinue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new CorrectWordTooltipBinding((LinearLayout) rootView, btnCorrectTooltipContinue);
    }
    // The numeric id is turned into its full resource name so the exception names the missing
    // button instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

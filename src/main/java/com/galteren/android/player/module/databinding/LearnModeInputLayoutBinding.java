/*
 * Binds the learn_mode_input_layout layout, whose FrameLayout root holds a LearnModeKeyboardView
 * and a LearnModeMultipleChoiceView. inflate builds the tree and passes its root to bind, which
 * requires both children and throws naming the first one it cannot find. Both input views are
 * always present in a binding; nothing here changes their visibility.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.learn.input.keyboard.LearnModeKeyboardView;
import com.galteren.android.player.module.wls.learn.input.multiplechoice.LearnModeMultipleChoiceView;

public final class LearnModeInputLayoutBinding implements ViewBinding {
  /**
   * FrameLayout, matching the cast in bind; a layout whose root is another class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LearnModeKeyboardView lmkKeyboard;

  @NonNull
  public final LearnModeMultipleChoiceView mcLearnMode;

  private LearnModeInputLayoutBinding(@NonNull FrameLayout rootView, @NonNull LearnModeKeyboardView lmkKeyboard, @NonNull LearnModeMultipleChoiceView mcLearnMode) {
    this.rootView = rootView;
    this.lmkKeyboard = lmkKeyboard;
    this.mcLearnMode = mcLearnMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.learn_mode_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The keyboard is looked up before the multiple-choice view, so if both are missing the
      // message names lmk_keyboard.
      id = R.id.lmk_keyboard;
      LearnModeKeyboardView lmkKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lmkKeyboard == null) {
        break missingId;
      }

      id = R.id.mc_learn_mode;
      LearnModeMultipleChoiceView mcLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (mcLearnMode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast to FrameLayout can still throw
      // ClassCastException.
      return new LearnModeInputLayoutBinding((FrameLayout) rootView, lmkKeyboard, mcLearnMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

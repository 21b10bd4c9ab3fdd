/*
 * Binds the vocab_builder_fragment layout, where the root FrameLayout also serves as the container
 * field. bind therefore performs no child lookups and only checks the root.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galteren.android.quiz.module.R;

public final class VocabBuilderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVocabBuilderContainer;

  private VocabBuilderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVocabBuilderContainer) {
    this.rootView = rootView;
    this.flVocabBuilderContainer = flVocabBuilderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabBuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.vocab_builder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderFragmentBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed silently and yield a binding whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same FrameLayout; a different root type throws
    // ClassCastException.
    FrameLayout flVocabBuilderContainer = (FrameLayout) rootView;

    return new VocabBuilderFragmentBinding((FrameLayout) rootView, flVocabBuilderContainer);
  }
}

/*
 * Binds the view_words_container_fragment layout, whose root FrameLayout is itself the container.
 * No child lookup happens, and the only failures are a null root or a root that is not a
 * FrameLayout.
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

public final class ViewWordsContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flViewWordsContainer;

  private ViewWordsContainerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flViewWordsContainer) {
    this.rootView = rootView;
    this.flViewWordsContainer = flViewWordsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params; the caller must give a parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_words_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields: flViewWordsContainer and rootView refer to one
    // FrameLayout.
    FrameLayout flViewWordsContainer = (FrameLayout) rootView;

    return new ViewWordsContainerFragmentBinding((FrameLayout) rootView, flViewWordsContainer);
  }
}

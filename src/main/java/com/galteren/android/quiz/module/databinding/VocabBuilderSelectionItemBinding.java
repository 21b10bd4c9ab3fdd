/*
 * Binds the vocab_builder_selection_item layout. The root FrameLayout doubles as flSelectionItem,
 * and two TextViews for name and metadata are looked up by id. inflate creates the tree and hands
 * it to bind, which throws a NullPointerException naming any missing TextView.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;

/**
 * getRoot and flSelectionItem return the same FrameLayout.
 */
public final class VocabBuilderSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectionItem;

  @NonNull
  public final TextView tvSelectionMetaData;

  @NonNull
  public final TextView tvSelectionName;

  private VocabBuilderSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectionItem,
      @NonNull TextView tvSelectionMetaData,
      @NonNull TextView tvSelectionName) {
    this.rootView = rootView;
    this.flSelectionItem = flSelectionItem;
    this.tvSelectionMetaData = tvSelectionMetaData;
    this.tvSelectionName = tvSelectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabBuilderSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vocab_builder_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before the id checks run.
      FrameLayout flSelectionItem = (FrameLayout) rootView;

      // tv_selection_meta_data is checked first, so if both TextViews were missing, the message
      // would name this one.
      id = R.id.tv_selection_meta_data;
      TextView tvSelectionMetaData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionMetaData == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      TextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      // Reached only after both TextViews were found; the root cast is repeated for the rootView
      // field.
      return new VocabBuilderSelectionItemBinding((FrameLayout) rootView, flSelectionItem, tvSelectionMetaData, tvSelectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

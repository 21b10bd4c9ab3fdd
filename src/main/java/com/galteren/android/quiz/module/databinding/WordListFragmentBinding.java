/*
 * Binds the word_list_fragment layout to its two required children, a continue button and an
 * EpoxyRecyclerView, under a LinearLayout root. inflate produces the tree and hands it to bind.
 * bind looks up both IDs in turn, checking the button first, and either returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.galteren.android.quiz.module.R;

public final class WordListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueWordList;

  @NonNull
  public final EpoxyRecyclerView ervWordList;

  private WordListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueWordList,
      @NonNull EpoxyRecyclerView ervWordList) {
    this.rootView = rootView;
    this.btnContinueWordList = btnContinueWordList;
    this.ervWordList = ervWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout's own root; attachment is
    // done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.word_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.btn_continue_word_list;
      Button btnContinueWordList = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWordList == null) {
        break missingId;
      }

      id = R.id.erv_word_list;
      EpoxyRecyclerView ervWordList = ViewBindings.findChildViewById(rootView, id);
      if (ervWordList == null) {
        break missingId;
      }

      return new WordListFragmentBinding((LinearLayout) rootView, btnContinueWordList, ervWordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

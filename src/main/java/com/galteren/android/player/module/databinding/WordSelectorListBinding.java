/*
 * Binds the word_selector_list layout to typed fields: inflate creates the view tree and hands its
 * root to bind, which looks up the Epoxy list and the empty-state text by ID and wraps them with
 * the root. If either lookup fails, bind throws an exception naming the missing ID, so every
 * binding it returns holds all three views.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.player.module.R;

public final class WordSelectorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervWsList;

  @NonNull
  public final TextView tvNoSelectedWordsCta;

  private WordSelectorListBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView ervWsList, @NonNull TextView tvNoSelectedWordsCta) {
    this.rootView = rootView;
    this.ervWsList = ervWsList;
    this.tvNoSelectedWordsCta = tvNoSelectedWordsCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve. Attaching is done by hand so that
    // inflate returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.word_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectorListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID it was looking for, so the
    // message below names the first view not found.
    missingId: {
      id = R.id.erv_ws_list;
      EpoxyRecyclerView ervWsList = ViewBindings.findChildViewById(rootView, id);
      if (ervWsList == null) {
        break missingId;
      }

      id = R.id.tv_no_selected_words_cta;
      TextView tvNoSelectedWordsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSelectedWordsCta == null) {
        break missingId;
      }

      return new WordSelectorListBinding((FrameLayout) rootView, ervWsList, tvNoSelectedWordsCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

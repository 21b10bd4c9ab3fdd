/*
 * Wraps one chat_bubble_words_item tree in a holder for its LevelView and tv_word TextView.
 * inflate builds the tree and passes the root to bind, which looks up lv_word_level, then tv_word.
 * It builds the holder only when both exist; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.player.module.R;

public final class ChatBubbleWordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelView lvWordLevel;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ChatBubbleWordsItemBinding(@NonNull ConstraintLayout rootView, @NonNull LevelView lvWordLevel, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.lvWordLevel = lvWordLevel;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's own root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_bubble_words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleWordsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_word_level;
      LevelView lvWordLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvWordLevel == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ChatBubbleWordsItemBinding((ConstraintLayout) rootView, lvWordLevel, tvWord);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

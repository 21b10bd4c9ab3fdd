/*
 * Binds the watch_mode_line_fragment layout, a ConstraintLayout holding two SentenceTextView
 * children, one for a sentence and one for its translation. inflate builds the layout, and bind
 * looks both children up by id. The binding is built only if both are found; otherwise bind throws
 * a NullPointerException naming the absent id.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.SentenceTextView;
import com.galteren.android.player.module.R;

public final class WatchModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SentenceTextView stvWatchModeSentence;

  @NonNull
  public final SentenceTextView stvWatchModeTranslation;

  private WatchModeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SentenceTextView stvWatchModeSentence,
      @NonNull SentenceTextView stvWatchModeTranslation) {
    this.rootView = rootView;
    this.stvWatchModeSentence = stvWatchModeSentence;
    this.stvWatchModeTranslation = stvWatchModeTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own ConstraintLayout as the returned view; a true attachToParent
    // then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.watch_mode_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeLineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two checks run in order, sentence then translation, and id holds whichever failed so the
    // message names it. If both are absent, only the sentence id is reported, since the first
    // break ends the block.
    missingId: {
      id = R.id.stv_watch_mode_sentence;
      SentenceTextView stvWatchModeSentence = ViewBindings.findChildViewById(rootView, id);
      if (stvWatchModeSentence == null) {
        break missingId;
      }

      id = R.id.stv_watch_mode_translation;
      SentenceTextView stvWatchModeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (stvWatchModeTranslation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WatchModeLineFragmentBinding((ConstraintLayout) rootView, stvWatchModeSentence,
          stvWatchModeTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

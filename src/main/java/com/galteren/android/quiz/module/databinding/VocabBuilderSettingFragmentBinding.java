/*
 * Holds typed references to the views of the vocab_builder_setting_fragment layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only when all four are found. The first missing ID stops the search and is reported by resource
 * name in a NullPointerException. A layout edit that removes or renames one of these views
 * therefore fails at bind time rather than later.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem;

public final class VocabBuilderSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVocabSettingsContinue;

  @NonNull
  public final ImageButton ibVocabSettingsClose;

  @NonNull
  public final RecyclerView rvStudyMode;

  @NonNull
  public final SimpleNumberSelectorItem snsStartingWord;

  private VocabBuilderSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVocabSettingsContinue,
      @NonNull ImageButton ibVocabSettingsClose,
      @NonNull RecyclerView rvStudyMode,
      @NonNull SimpleNumberSelectorItem snsStartingWord) {
    this.rootView = rootView;
    this.btnVocabSettingsContinue = btnVocabSettingsContinue;
    this.ibVocabSettingsClose = ibVocabSettingsClose;
    this.rvStudyMode = rvStudyMode;
    this.snsStartingWord = snsStartingWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabBuilderSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabBuilderSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take layout params from
    // the parent. The inflater still returns the layout's own root, and attaching is done
    // explicitly below only when asked.
    View root = inflater.inflate(R.layout.vocab_builder_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: each failed lookup breaks out with id still
    // holding the ID that was missing, and the code after the block turns it into the error
    // message.
    missingId: {
      id = R.id.btn_vocab_settings_continue;
      Button btnVocabSettingsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnVocabSettingsContinue == null) {
        break missingId;
      }

      id = R.id.ib_vocab_settings_close;
      ImageButton ibVocabSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (ibVocabSettingsClose == null) {
        break missingId;
      }

      id = R.id.rv_study_mode;
      RecyclerView rvStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyMode == null) {
        break missingId;
      }

      id = R.id.sns_starting_word;
      SimpleNumberSelectorItem snsStartingWord = ViewBindings.findChildViewById(rootView, id);
      if (snsStartingWord == null) {
        break missingId;
      }

      return new VocabBuilderSettingFragmentBinding((LinearLayout) rootView, btnVocabSettingsContinue, ibVocabSettingsClose, rvStudyMode, snsStartingWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

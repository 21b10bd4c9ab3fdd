/*
 * Binds the word_detail_fragment layout, a ConstraintLayout with eleven required children: a
 * continue button, a like checkbox with a progress bar, a listen image, a nested ConstraintLayout,
 * four text views, a level view and a phoneme text view. inflate builds the tree and passes it to
 * bind. bind resolves every child by id and only then constructs the binding, so all public fields
 * are non-null once an instance exists. An absent child raises NullPointerException with its
 * resource name, and a child or root of an unexpected class raises ClassCastException.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.TalkingTextView;
import com.galteren.android.player.module.R;

public final class WordDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnWordDetailContinue;

  @NonNull
  public final AppCompatCheckBox cbLikeWord;

  @NonNull
  public final AppCompatImageView ivListenWord;

  /**
   * A ConstraintLayout nested below the root, found among its descendants like the other children.
   */
  @NonNull
  public final ConstraintLayout llWordContainer;

  @NonNull
  public final ProgressBar pbLikeWord;

  @NonNull
  public final AppFontTextView tvWordDefinition;

  /**
   * The lookup's result is cast to LevelView, so the layout must declare a LevelView or a subclass
   * with this id.
   */
  @NonNull
  public final LevelView tvWordDiffLevel;

  @NonNull
  public final AppFontTextView tvWordExample;

  @NonNull
  public final TalkingTextView tvWordName;

  @NonNull
  public final AppFontTextView tvWordPos;

  @NonNull
  public final TalkingPhonemeTextView tvWordPronunciation;

  private WordDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnWordDetailContinue, @NonNull AppCompatCheckBox cbLikeWord,
      @NonNull AppCompatImageView ivListenWord, @NonNull ConstraintLayout llWordContainer,
      @NonNull ProgressBar pbLikeWord, @NonNull AppFontTextView tvWordDefinition,
      @NonNull LevelView tvWordDiffLevel, @NonNull AppFontTextView tvWordExample,
      @NonNull TalkingTextView tvWordName, @NonNull AppFontTextView tvWordPos,
      @NonNull TalkingPhonemeTextView tvWordPronunciation) {
    this.rootView = rootView;
    this.btnWordDetailContinue = btnWordDetailContinue;
    this.cbLikeWord = cbLikeWord;
    this.ivListenWord = ivListenWord;
    this.llWordContainer = llWordContainer;
    this.pbLikeWord = pbLikeWord;
    this.tvWordDefinition = tvWordDefinition;
    this.tvWordDiffLevel = tvWordDiffLevel;
    this.tvWordExample = tvWordExample;
    this.tvWordName = tvWordName;
    this.tvWordPos = tvWordPos;
    this.tvWordPronunciation = tvWordPronunciation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated ConstraintLayout itself is what bind receives.
    View root = inflater.inflate(R.layout.word_detail_fragment, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in the declared order, and id tracks the current one, so a break leaves
    // it naming the first absent view. For example, if tv_word_pos is absent, the first nine
    // succeed and the message reports tv_word_pos.
    missingId: {
      id = R.id.btn_word_detail_continue;
      AppFontButton btnWordDetailContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWordDetailContinue == null) {
        break missingId;
      }

      id = R.id.cb_like_word;
      AppCompatCheckBox cbLikeWord = ViewBindings.findChildViewById(rootView, id);
      if (cbLikeWord == null) {
        break missingId;
      }

      id = R.id.iv_listen_word;
      AppCompatImageView ivListenWord = ViewBindings.findChildViewById(rootView, id);
      if (ivListenWord == null) {
        break missingId;
      }

      id = R.id.ll_word_container;
      ConstraintLayout llWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWordContainer == null) {
        break missingId;
      }

      id = R.id.pb_like_word;
      ProgressBar pbLikeWord = ViewBindings.findChildViewById(rootView, id);
      if (pbLikeWord == null) {
        break missingId;
      }

      id = R.id.tv_word_definition;
      AppFontTextView tvWordDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvWordDefinition == null) {
        break missingId;
      }

      id = R.id.tv_word_diff_level;
      LevelView tvWordDiffLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWordDiffLevel == null) {
        break missingId;
      }

      id = R.id.tv_word_example;
      AppFontTextView tvWordExample = ViewBindings.findChildViewById(rootView, id);
      if (tvWordExample == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TalkingTextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      id = R.id.tv_word_pos;
      AppFontTextView tvWordPos = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPos == null) {
        break missingId;
      }

      id = R.id.tv_word_pronunciation;
      // This is the last check; past it every local is non-null.
      TalkingPhonemeTextView tvWordPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPronunciation == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eleven children are found.
      return new WordDetailFragmentBinding((ConstraintLayout) rootView, btnWordDetailContinue,
          cbLikeWord, ivListenWord, llWordContainer, pbLikeWord, tvWordDefinition, tvWordDiffLevel,
          tvWordExample, tvWordName, tvWordPos, tvWordPronunciation);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the chat_bot_interaction_view_layout view tree in typed, non-null references to its
 * ConstraintLayout root and fourteen child views. These include a transcript field, buttons for
 * record, record-again, submit and undo, a countdown text, a volume meter, a loading animation and
 * a small audio player. Both inflate overloads inflate the layout and then call bind, which
 * resolves every child by id and builds the binding only when all of them are found; otherwise it
 * throws. Once constructed, the binding holds no state beyond these view references.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView2;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.audio.view.TinyAudioPlayerView;

public final class ChatBotInteractionViewLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout, because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText etTranscript;

  @NonNull
  public final FrameLayout flLoadingHolder;

  @NonNull
  public final Group groupDefaultControl;

  @NonNull
  public final Group groupEditingControl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton ibRecordAgain;

  @NonNull
  public final AppCompatImageButton ibSubmit;

  @NonNull
  public final AppCompatImageButton ibUndo;

  @NonNull
  public final AppCompatImageButton ivRecord;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final TinyAudioPlayerView tapAudioPlayer;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final VUMeterView2 vmvVolume;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * view tree.
   */
  private ChatBotInteractionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatEditText etTranscript,
      @NonNull FrameLayout flLoadingHolder, @NonNull Group groupDefaultControl,
      @NonNull Group groupEditingControl, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ibRecordAgain, @NonNull AppCompatImageButton ibSubmit,
      @NonNull AppCompatImageButton ibUndo, @NonNull AppCompatImageButton ivRecord,
      @NonNull LottieAnimationView laLoading, @NonNull TinyAudioPlayerView tapAudioPlayer,
      @NonNull AppCompatTextView tvCountdown, @NonNull VUMeterView2 vmvVolume) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etTranscript = etTranscript;
    this.flLoadingHolder = flLoadingHolder;
    this.groupDefaultControl = groupDefaultControl;
    this.groupEditingControl = groupEditingControl;
    this.guideline = guideline;
    this.ibRecordAgain = ibRecordAgain;
    this.ibSubmit = ibSubmit;
    this.ibUndo = ibUndo;
    this.ivRecord = ivRecord;
    this.laLoading = laLoading;
    this.tapAudioPlayer = tapAudioPlayer;
    this.tvCountdown = tvCountdown;
    this.vmvVolume = vmvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens separately below, because passing true to the inflater would make it return the
    // parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.chat_bot_interaction_view_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here raises a
      // NullPointerException.
      parent.addView(root);
    }
    // Child lookup and validation happen in bind, so inflate fails in the same way as bind when
    // the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static ChatBotInteractionViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported below.
    int id;
    // Each break jumps past the return to the error lines after the block, with id still set to
    // the lookup that failed. A complete run returns from inside the block and never reaches them.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable's type, so a view of another class under this id would raise ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_transcript;
      AppCompatEditText etTranscript = ViewBindings.findChildViewById(rootView, id);
      if (etTranscript == null) {
        break missingId;
      }

      id = R.id.fl_loading_holder;
      FrameLayout flLoadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingHolder == null) {
        break missingId;
      }

      id = R.id.group_default_control;
      Group groupDefaultControl = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultControl == null) {
        break missingId;
      }

      id = R.id.group_editing_control;
      Group groupEditingControl = ViewBindings.findChildViewById(rootView, id);
      if (groupEditingControl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_record_again;
      AppCompatImageButton ibRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ibRecordAgain == null) {
        break missingId;
      }

      id = R.id.ib_submit;
      AppCompatImageButton ibSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ibSubmit == null) {
        break missingId;
      }

      id = R.id.ib_undo;
      AppCompatImageButton ibUndo = ViewBindings.findChildViewById(rootView, id);
      if (ibUndo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageButton ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.la_loading;
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.tap_audio_player;
      TinyAudioPlayerView tapAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tapAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.vmv_volume;
      VUMeterView2 vmvVolume = ViewBindings.findChildViewById(rootView, id);
      if (vmvVolume == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new ChatBotInteractionViewLayoutBinding((ConstraintLayout) rootView, barrier,
          etTranscript, flLoadingHolder, groupDefaultControl, groupEditingControl, guideline,
          ibRecordAgain, ibSubmit, ibUndo, ivRecord, laLoading, tapAudioPlayer, tvCountdown,
          vmvVolume);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // transcript field is reported with a name ending in id/et_transcript.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

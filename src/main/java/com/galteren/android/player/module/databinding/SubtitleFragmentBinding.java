/*
 * Binds the subtitle_fragment layout, a LinearLayout holding a continue button, two switches and a
 * label. inflate builds the tree and passes its root to bind. bind searches for each child by ID
 * in a fixed order and returns an instance only if every child is found. A missing child ends the
 * search at once and raises an exception that names its resource.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class SubtitleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubtitleContinue;

  /**
   * The two switches have the same type, so only their IDs in bind keep each one tied to the
   * correct field.
   */
  @NonNull
  public final SwitchCompat swNativeLangSubtitleOnOff;

  @NonNull
  public final SwitchCompat swSubtitleOnOff;

  @NonNull
  public final AppFontTextView tvNativeLangSub;

  private SubtitleFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubtitleContinue, @NonNull SwitchCompat swNativeLangSubtitleOnOff, @NonNull SwitchCompat swSubtitleOnOff, @NonNull AppFontTextView tvNativeLangSub) {
    this.rootView = rootView;
    this.btnSubtitleContinue = btnSubtitleContinue;
    this.swNativeLangSubtitleOnOff = swNativeLangSubtitleOnOff;
    this.swSubtitleOnOff = swSubtitleOnOff;
    this.tvNativeLangSub = tvNativeLangSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so the root is neither
    // parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below runs only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.subtitle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. If sw_subtitle_on_off is missing, the button and the
    // native-language switch have already been found, but id now holds R.id.sw_subtitle_on_off,
    // and that is the ID reported.
    missingId: {
      id = R.id.btn_subtitle_continue;
      Button btnSubtitleContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleContinue == null) {
        break missingId;
      }

      id = R.id.sw_native_lang_subtitle_on_off;
      SwitchCompat swNativeLangSubtitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swNativeLangSubtitleOnOff == null) {
        break missingId;
      }

      id = R.id.sw_subtitle_on_off;
      SwitchCompat swSubtitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swSubtitleOnOff == null) {
        break missingId;
      }

      id = R.id.tv_native_lang_sub;
      AppFontTextView tvNativeLangSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeLangSub == null) {
        break missingId;
      }

      // The two SwitchCompat arguments are positional, so swapping them would compile but reverse
      // which switch each field refers to.
      return new SubtitleFragmentBinding((LinearLayout) rootView, btnSubtitleContinue, swNativeLangSubtitleOnOff, swSubtitleOnOff, tvNativeLangSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

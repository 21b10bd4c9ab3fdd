/*
 * Binds the watch_incomplete_fragment layout, a LinearLayout root with a Button and two
 * AppFontTextView children, to typed fields. The inflate overloads create the tree and pass it to
 * bind. bind resolves all three ids once, in the order btn_win_continue, tv_win_result,
 * tv_win_skip, and throws naming the first one that is absent.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class WatchIncompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWinContinue;

  @NonNull
  public final AppFontTextView tvWinResult;

  @NonNull
  public final AppFontTextView tvWinSkip;

  private WatchIncompleteFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnWinContinue, @NonNull AppFontTextView tvWinResult, @NonNull AppFontTextView tvWinSkip) {
    this.rootView = rootView;
    this.btnWinContinue = btnWinContinue;
    this.tvWinResult = tvWinResult;
    this.tvWinSkip = tvWinSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with a null parent and no attaching, which leaves the
    // caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_incomplete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchIncompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_win_continue;
      Button btnWinContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWinContinue == null) {
        break missingId;
      }

      id = R.id.tv_win_result;
      AppFontTextView tvWinResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWinResult == null) {
        break missingId;
      }

      // tvWinResult and tvWinSkip share a type, so only their ids keep them apart. An id swap in
      // the layout would silently swap the fields.
      id = R.id.tv_win_skip;
      AppFontTextView tvWinSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinSkip == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, which is what lets every
      // field carry @NonNull.
      return new WatchIncompleteFragmentBinding((LinearLayout) rootView, btnWinContinue, tvWinResult, tvWinSkip);
    }
    // The exception is a NullPointerException carrying the id's full resource name, thrown before
    // any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

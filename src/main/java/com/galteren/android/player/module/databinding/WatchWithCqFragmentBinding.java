/*
 * Binds the watch_with_cq_fragment layout, a LinearLayout root with two Button children, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind resolves btn_wcq_ready
 * and then btn_wcq_watch_again, and throws a NullPointerException naming the first id it cannot
 * find.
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

import com.galteren.android.player.module.R;

public final class WatchWithCqFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWcqReady;

  @NonNull
  public final Button btnWcqWatchAgain;

  private WatchWithCqFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnWcqReady, @NonNull Button btnWcqWatchAgain) {
    this.rootView = rootView;
    this.btnWcqReady = btnWcqReady;
    this.btnWcqWatchAgain = btnWcqWatchAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchWithCqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchWithCqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the root itself. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.watch_with_cq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchWithCqFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_wcq_ready;
      Button btnWcqReady = ViewBindings.findChildViewById(rootView, id);
      if (btnWcqReady == null) {
        break missingId;
      }

      // Both fields are Buttons, so only the ids decide which one is btnWcqReady; a swap in the
      // layout would go undetected.
      id = R.id.btn_wcq_watch_again;
      Button btnWcqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnWcqWatchAgain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WatchWithCqFragmentBinding((LinearLayout) rootView, btnWcqReady, btnWcqWatchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

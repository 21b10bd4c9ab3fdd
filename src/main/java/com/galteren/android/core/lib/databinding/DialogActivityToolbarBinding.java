/*
 * View binding for the toolbar layout that holds a settings button and a title text. inflate()
 * builds the view tree and hands it to bind(). bind() looks up both children by id and throws if
 * either is absent, so a returned binding always has both fields set.
 */
package com.galteren.android.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class DialogActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMenuSettings;

  @NonNull
  public final AppFontTextView tvTitle;

  private DialogActivityToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMenuSettings, @NonNull AppFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnMenuSettings = btnMenuSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind() works on the new root itself;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out while id still holds the first missing view's
    // id, and the code below turns that id into a resource name for the error.
    missingId: {
      id = R.id.btn_menu_settings;
      ImageButton btnMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type makes this line
      // throw a ClassCastException.
      return new DialogActivityToolbarBinding((LinearLayout) rootView, btnMenuSettings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

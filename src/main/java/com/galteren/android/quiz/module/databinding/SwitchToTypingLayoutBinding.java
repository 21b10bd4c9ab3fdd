/*
 * Wraps the switch_to_typing_layout layout, whose LinearLayout root must contain a TextView with
 * id tv_switch_instruction. inflate creates the tree, optionally attaches it, and passes it to
 * bind. bind returns the binding or throws a NullPointerException naming the missing id.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.quiz.module.R;

public final class SwitchToTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSwitchInstruction;

  private SwitchToTypingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSwitchInstruction) {
    this.rootView = rootView;
    this.tvSwitchInstruction = tvSwitchInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchToTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when not attaching; with attachToParent true it must
    // be non-null.
    View root = inflater.inflate(R.layout.switch_to_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchToTypingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has a single exit. id is already set when
    // the break runs, so the error path can name it.
    missingId: {
      id = R.id.tv_switch_instruction;
      TextView tvSwitchInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInstruction == null) {
        break missingId;
      }

      return new SwitchToTypingLayoutBinding((LinearLayout) rootView, tvSwitchInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the go_live_reached_limit_container_fragment layout and exposes its views as
 * typed final fields. Both inflate overloads end in bind, which resolves the required child and
 * only then calls the private constructor. The root view serves as the container field, and the
 * child it finds is wrapped in a nested binding.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class GoLiveReachedLimitContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGoLiveReachedLimitContainer;

  @NonNull
  public final GoLiveReachedLimitFragmentBinding goLiveReachLimitContainer;

  private GoLiveReachedLimitContainerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGoLiveReachedLimitContainer,
      @NonNull GoLiveReachedLimitFragmentBinding goLiveReachLimitContainer) {
    this.rootView = rootView;
    this.flGoLiveReachedLimitContainer = flGoLiveReachedLimitContainer;
    this.goLiveReachLimitContainer = goLiveReachLimitContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. A true
    // attachToParent with a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.go_live_reached_limit_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveReachedLimitContainerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    @SuppressWarnings("ConstantConditions")
    FrameLayout flGoLiveReachedLimitContainer = (FrameLayout) rootView;

    // The root is cast before any lookup. A root that is not a FrameLayout throws
    // ClassCastException before the missing-id check is reached.
    int id;
    missingId: {
      id = R.id.go_live_reach_limit_container;
      View goLiveReachLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (goLiveReachLimitContainer == null) {
        break missingId;
      }
      // Binding the child through the nested class gives callers its typed views instead of a bare
      // View.
      GoLiveReachedLimitFragmentBinding binding_goLiveReachLimitContainer = GoLiveReachedLimitFragmentBinding.bind(goLiveReachLimitContainer);

      return new GoLiveReachedLimitContainerFragmentBinding((FrameLayout) rootView,
          flGoLiveReachedLimitContainer, binding_goLiveReachLimitContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

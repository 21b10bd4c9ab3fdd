/*
 * Binds the video_settings_quality layout, a LinearLayout root with a CardView and a Spinner, to
 * an object exposing both as typed fields. The inflate overloads build the tree and hand it to
 * bind, which can also be used on a tree inflated elsewhere. bind resolves both ids once and
 * throws if either is absent.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoSettingsQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideoQuality;

  @NonNull
  public final Spinner spVideoQuality;

  private VideoSettingsQualityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvVideoQuality,
      @NonNull Spinner spVideoQuality) {
    this.rootView = rootView;
    this.cvVideoQuality = cvVideoQuality;
    this.spVideoQuality = spVideoQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the new root itself while still sizing it
    // with the parent's layout params. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.video_settings_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.cv_video_quality;
      CardView cvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoQuality == null) {
        break missingId;
      }

      id = R.id.sp_video_quality;
      Spinner spVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (spVideoQuality == null) {
        break missingId;
      }

      return new VideoSettingsQualityBinding((LinearLayout) rootView, cvVideoQuality, spVideoQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

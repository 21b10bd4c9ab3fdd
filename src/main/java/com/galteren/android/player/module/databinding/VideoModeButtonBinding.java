/*
 * Binds the video_mode_button layout, a RelativeLayout whose root also serves as the parent
 * container field. inflate builds the tree and passes it to bind. bind finds seventeen children by
 * ID and takes the parent container from the root by cast. It constructs the binding only when
 * every lookup succeeds. The first missing child stops the search and is reported by resource name
 * in a NullPointerException.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.video.activities.VideoModeProgressBar;

public final class VideoModeButtonBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts to RelativeLayout, so the layout root must have that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoMode;

  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final ImageView ivModeIconCompact;

  @NonNull
  public final ImageView ivProgressIcon;

  @NonNull
  public final ImageView ivVideoModeLock;

  @NonNull
  public final LinearLayout llCompactMode;

  @NonNull
  public final LinearLayout llLockMode;

  @NonNull
  public final LinearLayout llVideoModeHolder;

  @NonNull
  public final LinearLayout llXpContainer;

  @NonNull
  public final ProgressBar modeLoader;

  @NonNull
  public final VideoModeProgressBar pbModeProgress;

  @NonNull
  public final RelativeLayout rlVideoModeLabelContainer;

  /**
   * This holds the same object as rootView, because bind assigns both from the view it was given.
   */
  @NonNull
  public final RelativeLayout rlVideoModeParentContainer;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvModeLabel;

  @NonNull
  public final TextView tvModeLabelCompact;

  @NonNull
  public final TextView tvVideoModeLock;

  @NonNull
  public final TextView tvXp;

  /**
   * The parameters are filled positionally in the order of the fields, and rootView and
   * rlVideoModeParentContainer receive the same view.
   */
  private VideoModeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvVideoMode,
      @NonNull ImageView ivModeIcon,
      @NonNull ImageView ivModeIconCompact,
      @NonNull ImageView ivProgressIcon,
      @NonNull ImageView ivVideoModeLock,
      @NonNull LinearLayout llCompactMode,
      @NonNull LinearLayout llLockMode,
      @NonNull LinearLayout llVideoModeHolder,
      @NonNull LinearLayout llXpContainer,
      @NonNull ProgressBar modeLoader,
      @NonNull VideoModeProgressBar pbModeProgress,
      @NonNull RelativeLayout rlVideoModeLabelContainer,
      @NonNull RelativeLayout rlVideoModeParentContainer,
      @NonNull TextView tvBeta,
      @NonNull TextView tvModeLabel,
      @NonNull TextView tvModeLabelCompact,
      @NonNull TextView tvVideoModeLock,
      @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.cvVideoMode = cvVideoMode;
    this.ivModeIcon = ivModeIcon;
    this.ivModeIconCompact = ivModeIconCompact;
    this.ivProgressIcon = ivProgressIcon;
    this.ivVideoModeLock = ivVideoModeLock;
    this.llCompactMode = llCompactMode;
    this.llLockMode = llLockMode;
    this.llVideoModeHolder = llVideoModeHolder;
    this.llXpContainer = llXpContainer;
    this.modeLoader = modeLoader;
    this.pbModeProgress = pbModeProgress;
    this.rlVideoModeLabelContainer = rlVideoModeLabelContainer;
    this.rlVideoModeParentContainer = rlVideoModeParentContainer;
    this.tvBeta = tvBeta;
    this.tvModeLabel = tvModeLabel;
    this.tvModeLabelCompact = tvModeLabelCompact;
    this.tvVideoModeLock = tvVideoModeLock;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so addView in the branch below is the only attachment, and it
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.video_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoModeButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written and stop at the first null. For example, if
    // iv_progress_icon is absent, three views have been found, id is R.id.iv_progress_icon, and
    // the remaining searches are skipped.
    missingId: {
      id = R.id.cv_video_mode;
      CardView cvVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon;
      ImageView ivModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon_compact;
      ImageView ivModeIconCompact = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIconCompact == null) {
        break missingId;
      }

      id = R.id.iv_progress_icon;
      ImageView ivProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_mode_lock;
      ImageView ivVideoModeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoModeLock == null) {
        break missingId;
      }

      id = R.id.ll_compact_mode;
      LinearLayout llCompactMode = ViewBindings.findChildViewById(rootView, id);
      if (llCompactMode == null) {
        break missingId;
      }

      id = R.id.ll_lock_mode;
      LinearLayout llLockMode = ViewBindings.findChildViewById(rootView, id);
      if (llLockMode == null) {
        break missingId;
      }

      id = R.id.ll_video_mode_holder;
      LinearLayout llVideoModeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llVideoModeHolder == null) {
        break missingId;
      }

      id = R.id.ll_xp_container;
      LinearLayout llXpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llXpContainer == null) {
        break missingId;
      }

      id = R.id.mode_loader;
      ProgressBar modeLoader = ViewBindings.findChildViewById(rootView, id);
      if (modeLoader == null) {
        break missingId;
      }

      id = R.id.pb_mode_progress;
      VideoModeProgressBar pbModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbModeProgress == null) {
        break missingId;
      }

      id = R.id.rl_video_mode_label_container;
      RelativeLayout rlVideoModeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoModeLabelContainer == null) {
        break missingId;
      }

      // The parent container is the root view itself, so it is cast instead of being looked up. id
      // is not changed, and this step cannot end the block.
      RelativeLayout rlVideoModeParentContainer = (RelativeLayout) rootView;

      id = R.id.tv_beta;
      TextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tv_mode_label;
      TextView tvModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_mode_label_compact;
      TextView tvModeLabelCompact = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLabelCompact == null) {
        break missingId;
      }

      id = R.id.tv_video_mode_lock;
      TextView tvVideoModeLock = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoModeLock == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameters. Many have the same
      // type, such as five TextViews and four LinearLayouts, so a swap would compile but bind the
      // wrong views.
      return new VideoModeButtonBinding((RelativeLayout) rootView, cvVideoMode, ivModeIcon, ivModeIconCompact, ivProgressIcon, ivVideoModeLock, llCompactMode, llLockMode, llVideoModeHolder, llXpContainer, modeLoader, pbModeProgress, rlVideoModeLabelContainer, rlVideoModeParentContainer, tvBeta, tvModeLabel, tvModeLabelCompact, tvVideoModeLock, tvXp);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

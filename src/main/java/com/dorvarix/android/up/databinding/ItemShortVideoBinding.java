/*
 * Wraps the item_short_video layout. It exposes the ConstraintLayout root, three gradient
 * background views, a progress bar, a reload TextView, the player FrameLayout, a status image and
 * a status layout, a guideline, and a nested ItemShortVideoDetailBinding. The inflate overloads
 * inflate the layout unattached, optionally add the root to the parent, and call bind. bind
 * resolves each required child by ID in turn and binds the included detail layout through its own
 * bind. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientBgBottom;

  @NonNull
  public final View gradientBgExpand;

  @NonNull
  public final View gradientBgTop;

  /**
   * Refers to the same object as the root. bind sets it from rootView itself instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reloadBtn;

  /**
   * A separate binding for the included detail layout, created in bind from the child found under
   * short_video_detail.
   */
  @NonNull
  public final ItemShortVideoDetailBinding shortVideoDetail;

  @NonNull
  public final FrameLayout shortVideoPlayer;

  @NonNull
  public final ImageView shortVideoPlayerStatusImageView;

  @NonNull
  public final ConstraintLayout shortVideoPlayerStatusLayout;

  @NonNull
  public final Guideline upperGuideLine;

  private ItemShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientBgBottom, @NonNull View gradientBgExpand, @NonNull View gradientBgTop,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar progressBar,
      @NonNull TextView reloadBtn, @NonNull ItemShortVideoDetailBinding shortVideoDetail,
      @NonNull FrameLayout shortVideoPlayer, @NonNull ImageView shortVideoPlayerStatusImageView,
      @NonNull ConstraintLayout shortVideoPlayerStatusLayout, @NonNull Guideline upperGuideLine) {
    this.rootView = rootView;
    this.gradientBgBottom = gradientBgBottom;
    this.gradientBgExpand = gradientBgExpand;
    this.gradientBgTop = gradientBgTop;
    this.parent = parent;
    this.progressBar = progressBar;
    this.reloadBtn = reloadBtn;
    this.shortVideoDetail = shortVideoDetail;
    this.shortVideoPlayer = shortVideoPlayer;
    this.shortVideoPlayerStatusImageView = shortVideoPlayerStatusImageView;
    this.shortVideoPlayerStatusLayout = shortVideoPlayerStatusLayout;
    this.upperGuideLine = upperGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, which bind has to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order. The first null breaks out with id naming that view, so
    // later views are not checked.
    missingId: {
      id = R.id.gradientBgBottom;
      View gradientBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBgBottom == null) {
        break missingId;
      }

      id = R.id.gradientBgExpand;
      View gradientBgExpand = ViewBindings.findChildViewById(rootView, id);
      if (gradientBgExpand == null) {
        break missingId;
      }

      id = R.id.gradientBgTop;
      View gradientBgTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientBgTop == null) {
        break missingId;
      }

      // No lookup is needed for parent, because it is the root cast to ConstraintLayout and so
      // cannot be missing. A root of any other type fails here with a ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.short_video_detail;
      View shortVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoDetail == null) {
        break missingId;
      }
      // The found child is handed to the detail layout's own binding, so its views are reachable
      // through shortVideoDetail.
      ItemShortVideoDetailBinding binding_shortVideoDetail = ItemShortVideoDetailBinding.bind(shortVideoDetail);

      id = R.id.short_video_player;
      FrameLayout shortVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoPlayer == null) {
        break missingId;
      }

      id = R.id.shortVideoPlayerStatusImageView;
      ImageView shortVideoPlayerStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoPlayerStatusImageView == null) {
        break missingId;
      }

      id = R.id.shortVideoPlayerStatusLayout;
      ConstraintLayout shortVideoPlayerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoPlayerStatusLayout == null) {
        break missingId;
      }

      id = R.id.upperGuideLine;
      // The Guideline is found by ID like any other child and must exist in the layout, even
      // though it only positions other views.
      Guideline upperGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as parent.
      return new ItemShortVideoBinding((ConstraintLayout) rootView, gradientBgBottom,
          gradientBgExpand, gradientBgTop, parent, progressBar, reloadBtn, binding_shortVideoDetail,
          shortVideoPlayer, shortVideoPlayerStatusImageView, shortVideoPlayerStatusLayout,
          upperGuideLine);
    }
    // This line is reached only through a break, so id holds the first missing view's ID.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the short video core layout, so callers reach them
 * without repeated id lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on an existing view tree. bind looks up each
 * required child in a fixed order and wraps the included detail layout in its own
 * ItemShortVideoDetailBinding. It throws a NullPointerException naming the first id it cannot
 * find. Once built, every field is final and points into the single view tree returned by getRoot.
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

public final class FragmentShortVideoCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientBgBottom;

  @NonNull
  public final View gradientBgExpand;

  @NonNull
  public final View gradientBgTop;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reloadBtn;

  /**
   * Binding for the included detail layout, built from the child found under short_video_detail,
   * so its views are reached through this object rather than a bare View.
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

  private FragmentShortVideoCoreBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentShortVideoCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached. The addView below then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_short_video_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoCoreBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id of the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and the success path returns from
    // inside it, so the code after the block runs only when a view is missing.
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

      // findChildViewById searches the root's descendants, not the root itself, so parent is taken
      // by casting the root; a root of any other type throws ClassCastException here.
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
      // The found child is handed to the included layout's binding class, and that binding object
      // becomes the shortVideoDetail field.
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
      Guideline upperGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideLine == null) {
        break missingId;
      }

      return new FragmentShortVideoCoreBinding((ConstraintLayout) rootView, gradientBgBottom,
          gradientBgExpand, gradientBgTop, parent, progressBar, reloadBtn,
          binding_shortVideoDetail, shortVideoPlayer, shortVideoPlayerStatusImageView,
          shortVideoPlayerStatusLayout, upperGuideLine);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message; for example, a missing progress bar reports the name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

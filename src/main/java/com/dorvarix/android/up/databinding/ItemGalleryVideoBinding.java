/*
 * Binds the item_gallery_video layout: a ConstraintLayout root that holds a progress bar, a
 * FrameLayout player container and a status image. The root is exposed twice, through getRoot and
 * as clVideo, and both refer to the same object. bind casts the root first, then looks up three
 * child ids in order and throws a NullPointerException naming the first one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to rootView itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shortVideoPlayer;

  @NonNull
  public final ImageView shortVideoPlayerStatusImageView;

  private ItemGalleryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout shortVideoPlayer,
      @NonNull ImageView shortVideoPlayerStatusImageView) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.progressBar = progressBar;
    this.shortVideoPlayer = shortVideoPlayer;
    this.shortVideoPlayerStatusImageView = shortVideoPlayerStatusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields LayoutParams for that parent and keeps
    // bind working on the layout root.
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only below
      // rootView and never matches the root. This cast runs before any lookup, so a
      // non-ConstraintLayout root throws ClassCastException before a missing child can be
      // reported.
      ConstraintLayout clVideo = (ConstraintLayout) rootView;

      // Lookup order is progress_bar, short_video_player, then shortVideoPlayerStatusImageView;
      // the first absent id is the one named.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // rootView is cast a second time here; clVideo and the stored root end up as the same
      // reference.
      return new ItemGalleryVideoBinding((ConstraintLayout) rootView, clVideo, progressBar,
          shortVideoPlayer, shortVideoPlayerStatusImageView);
    }
    // Reached only by a break, with id set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

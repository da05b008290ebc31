/*
 * Binds the item_placedb_image_swiper_video layout to a ConstraintLayout root and three children:
 * a SimpleDraweeView, a FrameLayout and an ImageView. The root is exposed twice, through getRoot
 * and as clVideo, and both refer to the same object. Inflate produces the root, and bind resolves
 * the children in order. bind then either constructs the binding or throws NullPointerException
 * naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemPlacedbImageSwiperVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView. It is filled from the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final FrameLayout shortVideoPlayer;

  @NonNull
  public final ImageView shortVideoPlayerStatusImageView;

  private ItemPlacedbImageSwiperVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull SimpleDraweeView imageView,
      @NonNull FrameLayout shortVideoPlayer,
      @NonNull ImageView shortVideoPlayerStatusImageView) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.imageView = imageView;
    this.shortVideoPlayer = shortVideoPlayer;
    this.shortVideoPlayerStatusImageView = shortVideoPlayerStatusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbImageSwiperVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbImageSwiperVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_placedb_image_swiper_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbImageSwiperVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clVideo is the root itself, taken by a cast with no lookup or null check, so it can never
      // take the missing-id path. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is searched.
      ConstraintLayout clVideo = (ConstraintLayout) rootView;

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The resource id is short_video_player while the field is shortVideoPlayer, so a failure at
      // this lookup reports the snake_case name.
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

      return new ItemPlacedbImageSwiperVideoBinding((ConstraintLayout) rootView, clVideo, imageView,
          shortVideoPlayer, shortVideoPlayerStatusImageView);
    }
    // By this point id holds whichever of the three child ids failed. getResourceName converts it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_placedb_image_swiper_image layout, keeping its ConstraintLayout root and a single
 * SimpleDraweeView found by id. Inflate produces the root, and bind checks for the imageView
 * child. bind either builds the instance or throws NullPointerException naming the absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemPlacedbImageSwiperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  private ItemPlacedbImageSwiperImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbImageSwiperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbImageSwiperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Adding to the parent
    // happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_placedb_image_swiper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbImageSwiperImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single early exit. It still sets id first so
    // the error message below can name the missing view.
    missingId: {
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied view is not a
      // ConstraintLayout.
      return new ItemPlacedbImageSwiperImageBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

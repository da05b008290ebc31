/*
 * Binds the item_post_create_image_gallery layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a Fresco SimpleDraweeView, a RelativeLayout and a FrameLayout. inflate builds
 * the layout, optionally attaches it, and passes the root to bind. bind looks up each child by ID
 * and returns a holder only when all four are found; otherwise a NullPointerException names the
 * first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemPostCreateImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by ID, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final RelativeLayout loadingOverLayer;

  @NonNull
  public final FrameLayout playerContainer;

  private ItemPostCreateImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull SimpleDraweeView imageView,
      @NonNull RelativeLayout loadingOverLayer, @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.loadingOverLayer = loadingOverLayer;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCreateImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCreateImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attaching is done
    // afterwards.
    View root = inflater.inflate(R.layout.item_post_create_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCreateImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs image_layout, image_view and loading_over_layer are snake_case while the
      // fields are camelCase, so renaming an ID in the layout means changing the matching R.id
      // reference here.
      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_over_layer;
      RelativeLayout loadingOverLayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverLayer == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPostCreateImageGalleryBinding((ConstraintLayout) rootView, imageLayout,
          imageView, loadingOverLayer, playerContainer);
    }
    // id holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_gallery_image2 layout, a RelativeLayout root holding one ZoomImageView. With only
 * one required view, bind checks it directly and has no labeled block. The binding exposes the
 * zoom view, and the root through getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ZoomImageView;

public final class ItemGalleryImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView imageView;

  private ItemGalleryImage2Binding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so LayoutParams fit it, and attaches afterwards only when asked, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_gallery_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImage2Binding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, so the root itself carrying R.id.imageView would
    // not count.
    ZoomImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast comes after the lookup, so a wrong root type throws
    // ClassCastException only once the child has been found.
    return new ItemGalleryImage2Binding((RelativeLayout) rootView, imageView);
  }
}

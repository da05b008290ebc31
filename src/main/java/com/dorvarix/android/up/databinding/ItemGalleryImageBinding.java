/*
 * Binds the item_gallery_image layout, a LinearLayout root with two image views bound as
 * couponDetailImage and giftDetailImage. inflate inflates the layout and passes it to bind. bind
 * looks up the two ids in order and builds the binding only if both resolve; the first one missing
 * is named in a NullPointerException.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemGalleryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView couponDetailImage;

  /**
   * Both image fields are required, so any layout variant bound here must contain both ids, even
   * if a screen shows only one of them.
   */
  @NonNull
  public final SimpleDraweeView giftDetailImage;

  private ItemGalleryImageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView couponDetailImage, @NonNull SimpleDraweeView giftDetailImage) {
    this.rootView = rootView;
    this.couponDetailImage = couponDetailImage;
    this.giftDetailImage = giftDetailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives LayoutParams suited to the parent without attaching; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Checked first, so when both ids are absent only coupon_detail_image appears in the error.
      id = R.id.coupon_detail_image;
      SimpleDraweeView couponDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailImage == null) {
        break missingId;
      }

      id = R.id.gift_detail_image;
      SimpleDraweeView giftDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailImage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both children are found.
      return new ItemGalleryImageBinding((LinearLayout) rootView, couponDetailImage,
          giftDetailImage);
    }
    // Formats the failing id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

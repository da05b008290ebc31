/*
 * Gives typed access to the item_image_swiper layout: a ConstraintLayout root, a CardView and an
 * ImageSwiperView. Both inflate methods end in bind, which finds the two children by ID and throws
 * a NullPointerException naming the first missing one. The cl field and getRoot() return the same
 * view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView;

public final class ItemImageSwiperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageSwiperView imageSwiperView;

  private ItemImageSwiperBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull CardView cv, @NonNull ImageSwiperView imageSwiperView) {
    this.rootView = rootView;
    this.cl = cl;
    this.cv = cv;
    this.imageSwiperView = imageSwiperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so it returns the layout root; attaching
    // follows through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_image_swiper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSwiperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast rather than a lookup, so this step cannot break out; it throws ClassCastException
      // first if the root is another view type.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.imageSwiperView;
      ImageSwiperView imageSwiperView = ViewBindings.findChildViewById(rootView, id);
      if (imageSwiperView == null) {
        break missingId;
      }

      return new ItemImageSwiperBinding((ConstraintLayout) rootView, cl, cv, imageSwiperView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

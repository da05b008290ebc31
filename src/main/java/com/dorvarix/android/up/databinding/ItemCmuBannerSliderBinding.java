/*
 * Wraps the item_cmu_banner_slider layout, exposing a CardView and an ImageView from it. Both
 * inflate overloads end in bind, which finds the two children in a fixed order and builds the
 * object only when both exist. The private constructor keeps bind as the only way to create one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuBannerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCmuBannerSlider;

  @NonNull
  public final ImageView ivCmuBannerSlider;

  private ItemCmuBannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCmuBannerSlider, @NonNull ImageView ivCmuBannerSlider) {
    this.rootView = rootView;
    this.cvCmuBannerSlider = cvCmuBannerSlider;
    this.ivCmuBannerSlider = ivCmuBannerSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBannerSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first, so when a view is absent the break leaves id naming that view.
    // For example, if cvCmuBannerSlider is missing, the error reports it and ivCmuBannerSlider is
    // never looked up.
    missingId: {
      id = R.id.cvCmuBannerSlider;
      CardView cvCmuBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvCmuBannerSlider == null) {
        break missingId;
      }

      id = R.id.ivCmuBannerSlider;
      ImageView ivCmuBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuBannerSlider == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemCmuBannerSliderBinding((ConstraintLayout) rootView, cvCmuBannerSlider,
          ivCmuBannerSlider);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

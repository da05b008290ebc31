/*
 * Binds item_cmu_lottie_banner_slider: a ConstraintLayout root with a CardView, an ImageView and a
 * LottieAnimationView. inflate creates the tree, and bind resolves the three children in order.
 * bind constructs the binding only when all three are found, and otherwise throws with the first
 * missing id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

/**
 * View binding for item_cmu_lottie_banner_slider.
 */
public final class ItemCmuLottieBannerSliderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView ivCmuBannerSlider;

  @NonNull
  public final LottieAnimationView lavCmuProfilePersonalMap;

  private ItemCmuLottieBannerSliderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBanner, @NonNull ImageView ivCmuBannerSlider, @NonNull LottieAnimationView lavCmuProfilePersonalMap) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.ivCmuBannerSlider = ivCmuBannerSlider;
    this.lavCmuProfilePersonalMap = lavCmuProfilePersonalMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuLottieBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLottieBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without attaching. The optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_lottie_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLottieBannerSliderBinding bind(@NonNull View rootView) {
    // Updated before every lookup. A missing lavCmuProfilePersonalMap leaves id equal to
    // R.id.lavCmuProfilePersonalMap after cvBanner and ivCmuBannerSlider were found.
    int id;
    missingId: {
      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.ivCmuBannerSlider;
      ImageView ivCmuBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuBannerSlider == null) {
        break missingId;
      }

      id = R.id.lavCmuProfilePersonalMap;
      LottieAnimationView lavCmuProfilePersonalMap = ViewBindings.findChildViewById(rootView, id);
      if (lavCmuProfilePersonalMap == null) {
        break missingId;
      }

      return new ItemCmuLottieBannerSliderBinding((ConstraintLayout) rootView, cvBanner, ivCmuBannerSlider, lavCmuProfilePersonalMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the id as its full resource name, such as package:id/cvBanner, rather than
    // a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

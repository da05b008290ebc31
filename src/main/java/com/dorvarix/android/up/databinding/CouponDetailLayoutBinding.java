/*
 * Binds an inflated coupon_detail_layout: a ConstraintLayout root with a SimpleDraweeView image
 * and sponsor name and description texts. Callers go through an inflate overload or call bind
 * directly, and bind either returns a binding with all fields set or throws on the first missing
 * view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CouponDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView couponDetailImage;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout couponDetailLayout;

  @NonNull
  public final TextView couponSponsorDesc;

  @NonNull
  public final TextView couponSponsorName;

  private CouponDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView couponDetailImage, @NonNull ConstraintLayout couponDetailLayout,
      @NonNull TextView couponSponsorDesc, @NonNull TextView couponSponsorName) {
    this.rootView = rootView;
    this.couponDetailImage = couponDetailImage;
    this.couponDetailLayout = couponDetailLayout;
    this.couponSponsorDesc = couponSponsorDesc;
    this.couponSponsorName = couponSponsorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The root is added to it solely by the addView branch,
    // and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order coupon_detail_image, couponSponsorDesc, couponSponsorName. After a
    // break, id holds the one that failed.
    missingId: {
      id = R.id.coupon_detail_image;
      SimpleDraweeView couponDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailImage == null) {
        break missingId;
      }

      // Taken from the root by cast, before the remaining lookups. A non-ConstraintLayout root
      // therefore throws ClassCastException even when a later view is also missing.
      ConstraintLayout couponDetailLayout = (ConstraintLayout) rootView;

      id = R.id.couponSponsorDesc;
      TextView couponSponsorDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponSponsorDesc == null) {
        break missingId;
      }

      id = R.id.couponSponsorName;
      TextView couponSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (couponSponsorName == null) {
        break missingId;
      }

      return new CouponDetailLayoutBinding((ConstraintLayout) rootView, couponDetailImage,
          couponDetailLayout, couponSponsorDesc, couponSponsorName);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

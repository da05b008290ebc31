/*
 * Maps the item_referral_banner layout onto typed fields, so callers can reach its views without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up the two dot-line images and the drawee view by id, and it throws as soon as any of them
 * is absent. The root ConstraintLayout is exposed twice, through getRoot and through
 * llReferralBannerWhole.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemReferralBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout llReferralBannerWhole;

  @NonNull
  public final ImageView referralDotLine1;

  @NonNull
  public final ImageView referralDotLine2;

  @NonNull
  public final SimpleDraweeView sdvReferralBanner;

  private ItemReferralBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llReferralBannerWhole, @NonNull ImageView referralDotLine1,
      @NonNull ImageView referralDotLine2, @NonNull SimpleDraweeView sdvReferralBanner) {
    this.rootView = rootView;
    this.llReferralBannerWhole = llReferralBannerWhole;
    this.referralDotLine1 = referralDotLine1;
    this.referralDotLine2 = referralDotLine2;
    this.sdvReferralBanner = sdvReferralBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_referral_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id. As
    // a result, only the first missing view in lookup order is named.
    missingId: {
      ConstraintLayout llReferralBannerWhole = (ConstraintLayout) rootView;

      id = R.id.referral_dot_line1;
      ImageView referralDotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (referralDotLine1 == null) {
        break missingId;
      }

      id = R.id.referral_dot_line2;
      ImageView referralDotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (referralDotLine2 == null) {
        break missingId;
      }

      id = R.id.sdvReferralBanner;
      SimpleDraweeView sdvReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for these casts to succeed.
      return new ItemReferralBannerBinding((ConstraintLayout) rootView, llReferralBannerWhole,
          referralDotLine1, referralDotLine2, sdvReferralBanner);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

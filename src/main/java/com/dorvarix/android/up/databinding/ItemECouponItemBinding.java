/*
 * Typed view references for item_e_coupon_item, a ConstraintLayout row with text views for title,
 * description, status and expiry, a guideline, two nested layouts and three image views. bind
 * resolves all twelve children by id, checking each in turn; the first missing one stops the
 * lookup and its resource name goes into a NullPointerException. inflate is a thin wrapper that
 * builds the tree and calls bind. Unlike the item_e_coupon binding, every view here is required,
 * including the expire hint.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class ItemECouponItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final SimpleDraweeView couponDivision;

  @NonNull
  public final AutofitTextView couponExpireDate;

  @NonNull
  public final TextView couponExpireHint;

  @NonNull
  public final LinearLayout couponExpireLayout;

  @NonNull
  public final TextView couponStatusText;

  @NonNull
  public final TextView couponTitle;

  /**
   * A nested ConstraintLayout separate from the root, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout detailView;

  /**
   * A Guideline draws nothing, but it is bound like any other view and must be present for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView imageViewOverlay;

  private ItemECouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull SimpleDraweeView couponDivision,
      @NonNull AutofitTextView couponExpireDate, @NonNull TextView couponExpireHint,
      @NonNull LinearLayout couponExpireLayout, @NonNull TextView couponStatusText,
      @NonNull TextView couponTitle, @NonNull ConstraintLayout detailView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout imageLayout,
      @NonNull SimpleDraweeView imageView, @NonNull SimpleDraweeView imageViewOverlay) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponDivision = couponDivision;
    this.couponExpireDate = couponExpireDate;
    this.couponExpireHint = couponExpireHint;
    this.couponExpireLayout = couponExpireLayout;
    this.couponStatusText = couponStatusText;
    this.couponTitle = couponTitle;
    this.detailView = detailView;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.imageViewOverlay = imageViewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemECouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemECouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_e_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemECouponItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw below can name it.
    int id;
    // Twelve checks in declaration order; only a full pass reaches the constructor call.
    missingId: {
      id = R.id.couponDesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.couponDivision;
      SimpleDraweeView couponDivision = ViewBindings.findChildViewById(rootView, id);
      if (couponDivision == null) {
        break missingId;
      }

      id = R.id.couponExpireDate;
      AutofitTextView couponExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpireDate == null) {
        break missingId;
      }

      // Here the hint is required, so a layout without it makes bind throw.
      id = R.id.couponExpireHint;
      TextView couponExpireHint = ViewBindings.findChildViewById(rootView, id);
      if (couponExpireHint == null) {
        break missingId;
      }

      id = R.id.couponExpireLayout;
      LinearLayout couponExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpireLayout == null) {
        break missingId;
      }

      id = R.id.couponStatusText;
      TextView couponStatusText = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusText == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.detailView;
      ConstraintLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      SimpleDraweeView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      // Every one of the twelve references is non-null at this point.
      return new ItemECouponItemBinding((ConstraintLayout) rootView, couponDesc, couponDivision,
          couponExpireDate, couponExpireHint, couponExpireLayout, couponStatusText, couponTitle,
          detailView, guideline, imageLayout, imageView, imageViewOverlay);
    }
    // Example: if imageViewOverlay is missing, id still holds R.id.imageViewOverlay and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the redeemed reward listing row: a ConstraintLayout root holding an image area with two
 * SimpleDraweeView images, one named as an overlay, plus a detail area, a guideline and four text
 * views. inflate creates the tree and hands it to bind. bind looks up all nine required children
 * in a fixed order and throws a NullPointerException naming the first one absent. The binding only
 * exposes the views; filling them with data is left to the caller.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemRedeemedRewardListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * SimpleDraweeView is Fresco's image view, which loads its image from a URI set on it rather
   * than from a bitmap placed directly.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView imageViewOverlay;

  @NonNull
  public final TextView quantityDelivery;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView status;

  private ItemRedeemedRewardListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailLayout, @NonNull Guideline guideline,
      @NonNull ConstraintLayout imageLayout, @NonNull SimpleDraweeView imageView,
      @NonNull SimpleDraweeView imageViewOverlay, @NonNull TextView quantityDelivery,
      @NonNull TextView rewardDesc, @NonNull TextView rewardTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.imageViewOverlay = imageViewOverlay;
    this.quantityDelivery = quantityDelivery;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that all nine fields were found under.
    return rootView;
  }

  @NonNull
  public static ItemRedeemedRewardListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemedRewardListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attaching by hand keeps the
    // inflated root as the value given to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeemed_reward_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemedRewardListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null; e.g. a layout lacking R.id.status passes the eight earlier
    // lookups and then breaks out with id set to R.id.status, the last one checked.
    missingId: {
      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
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

      id = R.id.quantityDelivery;
      TextView quantityDelivery = ViewBindings.findChildViewById(rootView, id);
      if (quantityDelivery == null) {
        break missingId;
      }

      id = R.id.rewardDesc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // here.
      return new ItemRedeemedRewardListingBinding((ConstraintLayout) rootView, detailLayout,
          guideline, imageLayout, imageView, imageViewOverlay, quantityDelivery, rewardDesc,
          rewardTitle, status);
    }
    // Reached only by a break; the resource name of the failed ID goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

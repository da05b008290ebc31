/*
 * Holds typed references to the child views of one inflated cmu_merchant_post_listing layout, each
 * exposed as a final field. Callers use an inflate overload, which inflates the layout and passes
 * its root to bind, or call bind directly on a view tree they already have. bind looks up eight
 * child ids in a fixed order. It then either builds the object through the private constructor or
 * throws a NullPointerException naming the first id it could not find, so a returned instance
 * never holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class CmuMerchantPostListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResultVPEmpty;

  @NonNull
  public final ConstraintLayout clSearchResultVPSelfEmpty;

  @NonNull
  public final ImageView ivSearchResultVPSelfEmptyCreatePost;

  @NonNull
  public final NestedScrollableHost nshMerchantPostListing;

  @NonNull
  public final ProgressBar pbCmuMerchantPostListing;

  @NonNull
  public final RefreshRecyclerView rvMerchantPostListing;

  @NonNull
  public final SimpleDraweeView sdvSearchResultVPEmpty;

  @NonNull
  public final ImageView sdvSearchResultVPSelfEmpty;

  /**
   * Private, so bind is the only way to create an instance and every field is checked for null
   * before it arrives here.
   */
  private CmuMerchantPostListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchResultVPEmpty,
      @NonNull ConstraintLayout clSearchResultVPSelfEmpty,
      @NonNull ImageView ivSearchResultVPSelfEmptyCreatePost,
      @NonNull NestedScrollableHost nshMerchantPostListing,
      @NonNull ProgressBar pbCmuMerchantPostListing,
      @NonNull RefreshRecyclerView rvMerchantPostListing,
      @NonNull SimpleDraweeView sdvSearchResultVPEmpty, @NonNull ImageView sdvSearchResultVPSelfEmpty) {
    this.rootView = rootView;
    this.clSearchResultVPEmpty = clSearchResultVPEmpty;
    this.clSearchResultVPSelfEmpty = clSearchResultVPSelfEmpty;
    this.ivSearchResultVPSelfEmptyCreatePost = ivSearchResultVPSelfEmptyCreatePost;
    this.nshMerchantPostListing = nshMerchantPostListing;
    this.pbCmuMerchantPostListing = pbCmuMerchantPostListing;
    this.rvMerchantPostListing = rvMerchantPostListing;
    this.sdvSearchResultVPEmpty = sdvSearchResultVPEmpty;
    this.sdvSearchResultVPSelfEmpty = sdvSearchResultVPSelfEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuMerchantPostListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuMerchantPostListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent, while attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.cmu_merchant_post_listing, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuMerchantPostListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.clSearchResultVPEmpty;
      // findChildViewById searches only the descendants of rootView, so a view is found here only
      // if it sits below the root.
      ConstraintLayout clSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultVPEmpty == null) {
        break missingId;
      }

      id = R.id.clSearchResultVPSelfEmpty;
      ConstraintLayout clSearchResultVPSelfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultVPSelfEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearchResultVPSelfEmptyCreatePost;
      ImageView ivSearchResultVPSelfEmptyCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultVPSelfEmptyCreatePost == null) {
        break missingId;
      }

      id = R.id.nshMerchantPostListing;
      NestedScrollableHost nshMerchantPostListing = ViewBindings.findChildViewById(rootView, id);
      if (nshMerchantPostListing == null) {
        break missingId;
      }

      id = R.id.pbCmuMerchantPostListing;
      ProgressBar pbCmuMerchantPostListing = ViewBindings.findChildViewById(rootView, id);
      if (pbCmuMerchantPostListing == null) {
        break missingId;
      }

      id = R.id.rvMerchantPostListing;
      RefreshRecyclerView rvMerchantPostListing = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantPostListing == null) {
        break missingId;
      }

      id = R.id.sdvSearchResultVPEmpty;
      SimpleDraweeView sdvSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvSearchResultVPEmpty == null) {
        break missingId;
      }

      id = R.id.sdvSearchResultVPSelfEmpty;
      ImageView sdvSearchResultVPSelfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvSearchResultVPSelfEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CmuMerchantPostListingBinding((ConstraintLayout) rootView, clSearchResultVPEmpty,
          clSearchResultVPSelfEmpty, ivSearchResultVPSelfEmptyCreatePost, nshMerchantPostListing,
          pbCmuMerchantPostListing, rvMerchantPostListing, sdvSearchResultVPEmpty,
          sdvSearchResultVPSelfEmpty);
    }
    // Example: if pbCmuMerchantPostListing were absent, id would still equal
    // R.id.pbCmuMerchantPostListing here, and the message would carry its package-qualified name
    // ending in id/pbCmuMerchantPostListing; the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

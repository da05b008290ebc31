/*
 * Holds typed references to the root ConstraintLayout of item_cmu_personal_banner and six of its
 * descendants: a ViewPager2, two ImageViews, two LinearLayouts and an inner ConstraintLayout.
 * Callers inflate through either overload, which delegates to bind. bind either finds every view
 * and builds the binding or throws naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class ItemCmuPersonalBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuPersonalBanner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 vp2CmuPersonalBanner;

  /**
   * Reached only from bind, after each view has been checked for null. ivLeft and ivRight share a
   * type, as do llBottom and llIndicator, so their order here must match the fields.
   */
  private ItemCmuPersonalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuPersonalBanner, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBottom, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager2 vp2CmuPersonalBanner) {
    this.rootView = rootView;
    this.clCmuPersonalBanner = clCmuPersonalBanner;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llIndicator = llIndicator;
    this.vp2CmuPersonalBanner = vp2CmuPersonalBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPersonalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPersonalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // casts; parent only supplies LayoutParams. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_cmu_personal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPersonalBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out with id still naming that view, so only the first missing one
    // in this order is reported.
    missingId: {
      id = R.id.clCmuPersonalBanner;
      ConstraintLayout clCmuPersonalBanner = ViewBindings.findChildViewById(rootView, id);
      if (clCmuPersonalBanner == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.vp2CmuPersonalBanner;
      // vp2CmuPersonalBanner is looked up last, so it is reported only when the five views before
      // it are all present.
      ViewPager2 vp2CmuPersonalBanner = ViewBindings.findChildViewById(rootView, id);
      if (vp2CmuPersonalBanner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all six children were found.
      return new ItemCmuPersonalBannerBinding((ConstraintLayout) rootView, clCmuPersonalBanner,
          ivLeft, ivRight, llBottom, llIndicator, vp2CmuPersonalBanner);
    }
    // The id is resolved to its package:id/entry name, e.g. a missing llIndicator gives a name
    // ending in id/llIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

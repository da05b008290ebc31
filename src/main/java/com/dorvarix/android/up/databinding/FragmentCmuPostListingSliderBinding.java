/*
 * Binds the views of the fragment_cmu_post_listing_slider layout to final fields along an
 * inflate-then-bind path. An inflate overload builds the tree, bind looks up each required id
 * below the root, and then bind calls the private constructor. The child at
 * R.id.cmuPostListingHeader is an include and is wrapped by CmuPostListHeaderBinding, which checks
 * its own inner views. Fields are assigned once and never change, so the binding reflects the tree
 * as it was at bind time.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentCmuPostListingSliderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a layout with
   * another root type cannot produce this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the id's leading capitals, so unlike the other fields it begins with
   * uppercase.
   */
  @NonNull
  public final CoordinatorLayout VPCoordinatorLayout;

  @NonNull
  public final AppBarLayout cmuATFAppBarLayout;

  @NonNull
  public final TextView cmuATFBtn;

  @NonNull
  public final CardView cmuATFFloatBtn;

  @NonNull
  public final CardView cmuATFFull;

  @NonNull
  public final TextView cmuATFFullText;

  @NonNull
  public final CardView cmuATFImage;

  @NonNull
  public final TextView cmuATFImageText;

  @NonNull
  public final RelativeLayout cmuATFLayout;

  /**
   * A nested binding rather than a view; reach the include's root through that binding's getRoot.
   */
  @NonNull
  public final CmuPostListHeaderBinding cmuPostListingHeader;

  @NonNull
  public final CardView cmuPostListingSliderPostCreateButton;

  @NonNull
  public final TabLayout cmuPostListingSliderTL;

  @NonNull
  public final ViewPager2 cmuPostListingSliderVP2;

  /**
   * Bound from R.id.header_background_layout; the underscored id becomes camel case in the field
   * name.
   */
  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCmuPostListingSlider;

  /**
   * Only bind calls this; it copies each reference into a final field without checking for null.
   */
  private FragmentCmuPostListingSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout VPCoordinatorLayout, @NonNull AppBarLayout cmuATFAppBarLayout,
      @NonNull TextView cmuATFBtn, @NonNull CardView cmuATFFloatBtn, @NonNull CardView cmuATFFull,
      @NonNull TextView cmuATFFullText, @NonNull CardView cmuATFImage,
      @NonNull TextView cmuATFImageText, @NonNull RelativeLayout cmuATFLayout,
      @NonNull CmuPostListHeaderBinding cmuPostListingHeader,
      @NonNull CardView cmuPostListingSliderPostCreateButton,
      @NonNull TabLayout cmuPostListingSliderTL, @NonNull ViewPager2 cmuPostListingSliderVP2,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout, @NonNull View line,
      @NonNull RecyclerView rvCmuPostListingSlider) {
    this.rootView = rootView;
    this.VPCoordinatorLayout = VPCoordinatorLayout;
    this.cmuATFAppBarLayout = cmuATFAppBarLayout;
    this.cmuATFBtn = cmuATFBtn;
    this.cmuATFFloatBtn = cmuATFFloatBtn;
    this.cmuATFFull = cmuATFFull;
    this.cmuATFFullText = cmuATFFullText;
    this.cmuATFImage = cmuATFImage;
    this.cmuATFImageText = cmuATFImageText;
    this.cmuATFLayout = cmuATFLayout;
    this.cmuPostListingHeader = cmuPostListingHeader;
    this.cmuPostListingSliderPostCreateButton = cmuPostListingSliderPostCreateButton;
    this.cmuPostListingSliderTL = cmuPostListingSliderTL;
    this.cmuPostListingSliderVP2 = cmuPostListingSliderVP2;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.line = line;
    this.rvCmuPostListingSlider = rvCmuPostListingSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPostListingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached, and its root-level layout_
    // attributes are ignored because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostListingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attaching is done below with addView. This way the
    // root View, not the parent, is what inflate returns and what goes to bind, whichever way the
    // flag is set.
    View root = inflater.inflate(R.layout.fragment_cmu_post_listing_slider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written below. For example, if cmuATFAppBarLayout is missing,
   * VPCoordinatorLayout has already been found and cmuATFBtn is never looked up, so id holds
   * R.id.cmuATFAppBarLayout for the message.
   */
  @NonNull
  public static FragmentCmuPostListingSliderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Leaving this block by break is the only way to reach the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.VPCoordinatorLayout;
      CoordinatorLayout VPCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (VPCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cmuATFAppBarLayout;
      AppBarLayout cmuATFAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cmuATFBtn;
      TextView cmuATFBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFBtn == null) {
        break missingId;
      }

      id = R.id.cmuATFFloatBtn;
      CardView cmuATFFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFloatBtn == null) {
        break missingId;
      }

      id = R.id.cmuATFFull;
      CardView cmuATFFull = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFull == null) {
        break missingId;
      }

      id = R.id.cmuATFFullText;
      TextView cmuATFFullText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFullText == null) {
        break missingId;
      }

      id = R.id.cmuATFImage;
      CardView cmuATFImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImage == null) {
        break missingId;
      }

      id = R.id.cmuATFImageText;
      TextView cmuATFImageText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImageText == null) {
        break missingId;
      }

      id = R.id.cmuATFLayout;
      RelativeLayout cmuATFLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostListingHeader;
      // The include is first found as a View so that its absence reports this id; only then does
      // the nested bind check the views inside it.
      View cmuPostListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingHeader == null) {
        break missingId;
      }
      CmuPostListHeaderBinding binding_cmuPostListingHeader = CmuPostListHeaderBinding.bind(cmuPostListingHeader);

      id = R.id.cmuPostListingSliderPostCreateButton;
      CardView cmuPostListingSliderPostCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingSliderPostCreateButton == null) {
        break missingId;
      }

      id = R.id.cmuPostListingSliderTL;
      TabLayout cmuPostListingSliderTL = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingSliderTL == null) {
        break missingId;
      }

      id = R.id.cmuPostListingSliderVP2;
      ViewPager2 cmuPostListingSliderVP2 = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingSliderVP2 == null) {
        break missingId;
      }

      id = R.id.header_background_layout;
      CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCmuPostListingSlider;
      RecyclerView rvCmuPostListingSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuPostListingSlider == null) {
        break missingId;
      }

      // The values reach the constructor only after every lookup above has succeeded.
      return new FragmentCmuPostListingSliderBinding((ConstraintLayout) rootView,
          VPCoordinatorLayout, cmuATFAppBarLayout, cmuATFBtn, cmuATFFloatBtn, cmuATFFull,
          cmuATFFullText, cmuATFImage, cmuATFImageText, cmuATFLayout, binding_cmuPostListingHeader,
          cmuPostListingSliderPostCreateButton, cmuPostListingSliderTL, cmuPostListingSliderVP2,
          headerBackgroundLayout, line, rvCmuPostListingSlider);
    }
    // Converts the failing id into its resource name so the exception text is readable; the
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

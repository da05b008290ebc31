/*
 * Binds the activity_e_coupon layout to typed fields, including a ViewPager with its TabLayout,
 * the header views and two plain View references. inflate builds the tree and delegates to bind.
 * bind checks ten required children in a fixed order and builds the instance only when all of them
 * are present; otherwise it throws with the resource name of the first missing id. The root is
 * cast to RelativeLayout, so the layout's top element must be one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class ActivityECouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponIcon;

  @NonNull
  public final TextView couponIconCount;

  @NonNull
  public final ViewPager couponPager;

  @NonNull
  public final TabLayout couponTabs;

  /**
   * Typed as plain View, so only View methods are available without a cast; topView below is typed
   * the same way.
   */
  @NonNull
  public final View eCouponLine;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Private; it is reached only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivityECouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponIcon,
      @NonNull TextView couponIconCount, @NonNull ViewPager couponPager,
      @NonNull TabLayout couponTabs, @NonNull View eCouponLine, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerTitle,
      @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.couponIcon = couponIcon;
    this.couponIconCount = couponIconCount;
    this.couponPager = couponPager;
    this.couponTabs = couponTabs;
    this.eCouponLine = eCouponLine;
    this.header = header;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that the
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityECouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the second overload never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityECouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_e_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityECouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break lands after the block, where id still holds the lookup that failed, and the
    // lookups after it are never tried. Example: if coupon_pager is missing, coupon_icon and
    // coupon_icon_count are found first, then the break leaves id set to R.id.coupon_pager for the
    // message.
    missingId: {
      id = R.id.coupon_icon;
      TextView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_icon_count;
      TextView couponIconCount = ViewBindings.findChildViewById(rootView, id);
      if (couponIconCount == null) {
        break missingId;
      }

      id = R.id.coupon_pager;
      ViewPager couponPager = ViewBindings.findChildViewById(rootView, id);
      if (couponPager == null) {
        break missingId;
      }

      id = R.id.coupon_tabs;
      TabLayout couponTabs = ViewBindings.findChildViewById(rootView, id);
      if (couponTabs == null) {
        break missingId;
      }

      id = R.id.e_coupon_line;
      View eCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (eCouponLine == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityECouponBinding((RelativeLayout) rootView, couponIcon, couponIconCount,
          couponPager, couponTabs, eCouponLine, header, headerBack, headerTitle, toolbar, topView);
    }
    // The resource name, not the numeric id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

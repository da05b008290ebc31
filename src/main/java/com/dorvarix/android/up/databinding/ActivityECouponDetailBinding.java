/*
 * Binds the activity_e_coupon_detail layout, which mixes ordinary views with three included
 * sub-layouts. bind walks the required ids in a fixed order. For an included layout, it first
 * finds the root view of that include, then hands it to the matching nested binding class and
 * keeps the nested binding in place of the raw view. The instance is built only after all 23
 * entries resolve; a missing id in a direct lookup ends the walk with a NullPointerException that
 * names that id. Both inflate overloads build the tree and pass it to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every field is final and set once in the private constructor. The three fields ending in Inc
 * hold nested bindings, while the rest hold views.
 */
public final class ActivityECouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included layout, not the include's root view, so its own
   * views are reached through that binding's members.
   */
  @NonNull
  public final AlertAnimLayoutBinding alertAnimLayoutInc;

  @NonNull
  public final TextView barcodeExpiredTime;

  @NonNull
  public final FancyButton barcodeFinish;

  @NonNull
  public final LinearLayout barcodeFinishLayout;

  @NonNull
  public final LinearLayout barcodeFinishTimerLayout;

  @NonNull
  public final CardView cashRedeemResult;

  @NonNull
  public final TextView cashRedeemResultRightIcon;

  /**
   * Like alertAnimLayoutInc, this is a nested binding and not a view; the same holds for
   * couponDetailLayoutInc below.
   */
  @NonNull
  public final CouponBarcodeLayoutBinding couponBarcodeLayoutInc;

  @NonNull
  public final CouponDetailLayoutBinding couponDetailLayoutInc;

  @NonNull
  public final WebView couponDetailWebview;

  @NonNull
  public final SimpleDraweeView couponDivision;

  @NonNull
  public final TextView couponIcon;

  @NonNull
  public final TextView couponIconCount;

  @NonNull
  public final LinearLayout couponIconLayout;

  @NonNull
  public final NestedScrollView couponScrollView;

  @NonNull
  public final TextView eCouponDetailTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final RelativeLayout slideViewLayout;

  @NonNull
  public final RelativeLayout sliderBg;

  @NonNull
  public final AutofitTextView sliderLabel;

  @NonNull
  public final SeekBar sliderSeekbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the nested bindings that bind has already built for the three includes, together with
   * the plain views, and only stores them.
   */
  private ActivityECouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertAnimLayoutBinding alertAnimLayoutInc, @NonNull TextView barcodeExpiredTime,
      @NonNull FancyButton barcodeFinish, @NonNull LinearLayout barcodeFinishLayout,
      @NonNull LinearLayout barcodeFinishTimerLayout, @NonNull CardView cashRedeemResult,
      @NonNull TextView cashRedeemResultRightIcon,
      @NonNull CouponBarcodeLayoutBinding couponBarcodeLayoutInc,
      @NonNull CouponDetailLayoutBinding couponDetailLayoutInc,
      @NonNull WebView couponDetailWebview, @NonNull SimpleDraweeView couponDivision,
      @NonNull TextView couponIcon, @NonNull TextView couponIconCount,
      @NonNull LinearLayout couponIconLayout, @NonNull NestedScrollView couponScrollView,
      @NonNull TextView eCouponDetailTitle, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull RelativeLayout slideViewLayout,
      @NonNull RelativeLayout sliderBg, @NonNull AutofitTextView sliderLabel,
      @NonNull SeekBar sliderSeekbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertAnimLayoutInc = alertAnimLayoutInc;
    this.barcodeExpiredTime = barcodeExpiredTime;
    this.barcodeFinish = barcodeFinish;
    this.barcodeFinishLayout = barcodeFinishLayout;
    this.barcodeFinishTimerLayout = barcodeFinishTimerLayout;
    this.cashRedeemResult = cashRedeemResult;
    this.cashRedeemResultRightIcon = cashRedeemResultRightIcon;
    this.couponBarcodeLayoutInc = couponBarcodeLayoutInc;
    this.couponDetailLayoutInc = couponDetailLayoutInc;
    this.couponDetailWebview = couponDetailWebview;
    this.couponDivision = couponDivision;
    this.couponIcon = couponIcon;
    this.couponIconCount = couponIconCount;
    this.couponIconLayout = couponIconLayout;
    this.couponScrollView = couponScrollView;
    this.eCouponDetailTitle = eCouponDetailTitle;
    this.header = header;
    this.headerBack = headerBack;
    this.slideViewLayout = slideViewLayout;
    this.sliderBg = sliderBg;
    this.sliderLabel = sliderLabel;
    this.sliderSeekbar = sliderSeekbar;
    this.toolbar = toolbar;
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
  public static ActivityECouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the second overload never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityECouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always left false here and done below,
    // so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.activity_e_coupon_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityECouponDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break skips the return and lands at the throw, with id still naming the lookup that
    // failed; lookups after it are never attempted.
    missingId: {
      id = R.id.alertAnimLayoutInc;
      // The include is looked up as a plain View; the nested bind on the next statement resolves
      // the typed children inside it.
      View alertAnimLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (alertAnimLayoutInc == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so the included layout is resolved at this
      // point in the order. Nothing in this method catches an exception it throws, so such an
      // exception leaves bind directly and skips the throw at the end.
      AlertAnimLayoutBinding binding_alertAnimLayoutInc = AlertAnimLayoutBinding.bind(alertAnimLayoutInc);

      id = R.id.barcode_expired_time;
      TextView barcodeExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (barcodeExpiredTime == null) {
        break missingId;
      }

      id = R.id.barcode_finish;
      FancyButton barcodeFinish = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFinish == null) {
        break missingId;
      }

      id = R.id.barcode_finish_layout;
      LinearLayout barcodeFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFinishLayout == null) {
        break missingId;
      }

      id = R.id.barcode_finish_timer_layout;
      LinearLayout barcodeFinishTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFinishTimerLayout == null) {
        break missingId;
      }

      id = R.id.cashRedeemResult;
      CardView cashRedeemResult = ViewBindings.findChildViewById(rootView, id);
      if (cashRedeemResult == null) {
        break missingId;
      }

      id = R.id.cashRedeemResultRightIcon;
      TextView cashRedeemResultRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashRedeemResultRightIcon == null) {
        break missingId;
      }

      id = R.id.couponBarcodeLayoutInc;
      View couponBarcodeLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeLayoutInc == null) {
        break missingId;
      }
      // The same two-step pattern: the view found under this id goes to the nested binding, whose
      // result is kept instead of the view.
      CouponBarcodeLayoutBinding binding_couponBarcodeLayoutInc = CouponBarcodeLayoutBinding.bind(couponBarcodeLayoutInc);

      id = R.id.couponDetailLayoutInc;
      View couponDetailLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailLayoutInc == null) {
        break missingId;
      }
      CouponDetailLayoutBinding binding_couponDetailLayoutInc = CouponDetailLayoutBinding.bind(couponDetailLayoutInc);

      id = R.id.coupon_detail_webview;
      WebView couponDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailWebview == null) {
        break missingId;
      }

      id = R.id.coupon_division;
      SimpleDraweeView couponDivision = ViewBindings.findChildViewById(rootView, id);
      if (couponDivision == null) {
        break missingId;
      }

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

      id = R.id.couponIconLayout;
      LinearLayout couponIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponIconLayout == null) {
        break missingId;
      }

      id = R.id.coupon_scrollView;
      NestedScrollView couponScrollView = ViewBindings.findChildViewById(rootView, id);
      if (couponScrollView == null) {
        break missingId;
      }

      id = R.id.e_coupon_detail_title;
      TextView eCouponDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (eCouponDetailTitle == null) {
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

      id = R.id.slideView_layout;
      RelativeLayout slideViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideViewLayout == null) {
        break missingId;
      }

      id = R.id.slider_bg;
      RelativeLayout sliderBg = ViewBindings.findChildViewById(rootView, id);
      if (sliderBg == null) {
        break missingId;
      }

      id = R.id.slider_label;
      AutofitTextView sliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel == null) {
        break missingId;
      }

      id = R.id.slider_seekbar;
      SeekBar sliderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sliderSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All 23 entries have resolved, and the three nested bindings are passed in place of their
      // include views. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityECouponDetailBinding((RelativeLayout) rootView, binding_alertAnimLayoutInc,
          barcodeExpiredTime, barcodeFinish, barcodeFinishLayout, barcodeFinishTimerLayout,
          cashRedeemResult, cashRedeemResultRightIcon, binding_couponBarcodeLayoutInc,
          binding_couponDetailLayoutInc, couponDetailWebview, couponDivision, couponIcon,
          couponIconCount, couponIconLayout, couponScrollView, eCouponDetailTitle, header,
          headerBack, slideViewLayout, sliderBg, sliderLabel, sliderSeekbar, toolbar);
    }
    // Only a failed direct lookup in this method reaches this line. Example: if coupon_division is
    // absent, id was last set to R.id.coupon_division before the break, so the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

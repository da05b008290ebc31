/*
 * Binds an inflated coupon_barcode_layout, whose LinearLayout root holds barcode text and images,
 * a copy button, a card, a WebView and QR code hint and value texts. The inflate overloads produce
 * the root and pass it to bind. bind resolves ten children by id and reuses the root for the
 * eleventh field, and it either returns a complete binding or throws. The binding only holds
 * references; it sets no content.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CouponBarcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponBarcode;

  @NonNull
  public final FancyButton couponBarcodeCopy;

  @NonNull
  public final TextView couponBarcodeDesc;

  @NonNull
  public final SimpleDraweeView couponBarcodeImg;

  @NonNull
  public final SimpleDraweeView couponBarcodeImgStatus;

  /**
   * Same object as rootView, exposed publicly under the layout's own name.
   */
  @NonNull
  public final LinearLayout couponBarcodeLayout;

  @NonNull
  public final TextView couponBarcodeTitle;

  @NonNull
  public final CardView couponLink;

  @NonNull
  public final WebView couponQRCode;

  @NonNull
  public final TextView couponQRCodeHint;

  @NonNull
  public final TextView couponQRCodeValue;

  private CouponBarcodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponBarcode, @NonNull FancyButton couponBarcodeCopy,
      @NonNull TextView couponBarcodeDesc, @NonNull SimpleDraweeView couponBarcodeImg,
      @NonNull SimpleDraweeView couponBarcodeImgStatus,
      @NonNull LinearLayout couponBarcodeLayout, @NonNull TextView couponBarcodeTitle,
      @NonNull CardView couponLink, @NonNull WebView couponQRCode,
      @NonNull TextView couponQRCodeHint, @NonNull TextView couponQRCodeValue) {
    this.rootView = rootView;
    this.couponBarcode = couponBarcode;
    this.couponBarcodeCopy = couponBarcodeCopy;
    this.couponBarcodeDesc = couponBarcodeDesc;
    this.couponBarcodeImg = couponBarcodeImg;
    this.couponBarcodeImgStatus = couponBarcodeImgStatus;
    this.couponBarcodeLayout = couponBarcodeLayout;
    this.couponBarcodeTitle = couponBarcodeTitle;
    this.couponLink = couponLink;
    this.couponQRCode = couponQRCode;
    this.couponQRCodeHint = couponQRCodeHint;
    this.couponQRCodeValue = couponQRCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ sizes are not turned into layout params. The caller must
    // attach it and provide params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attachment depends only on the explicit branch
    // below. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.coupon_barcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBarcodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. The code after the block can then read which lookup
    // failed, because a break carries no value of its own.
    missingId: {
      id = R.id.coupon_barcode;
      // The generic lookup is cast to TextView at this assignment. A view of another class with
      // this id throws ClassCastException rather than taking the missing-view path.
      TextView couponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcode == null) {
        break missingId;
      }

      id = R.id.coupon_barcode_copy;
      FancyButton couponBarcodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeCopy == null) {
        break missingId;
      }

      id = R.id.couponBarcodeDesc;
      TextView couponBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.couponBarcodeImg;
      SimpleDraweeView couponBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeImg == null) {
        break missingId;
      }

      id = R.id.couponBarcodeImgStatus;
      SimpleDraweeView couponBarcodeImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeImgStatus == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even when later views such as couponBarcodeTitle are also
      // missing.
      LinearLayout couponBarcodeLayout = (LinearLayout) rootView;

      id = R.id.couponBarcodeTitle;
      TextView couponBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.coupon_link;
      CardView couponLink = ViewBindings.findChildViewById(rootView, id);
      if (couponLink == null) {
        break missingId;
      }

      id = R.id.coupon_QRCode;
      WebView couponQRCode = ViewBindings.findChildViewById(rootView, id);
      if (couponQRCode == null) {
        break missingId;
      }

      id = R.id.coupon_QRCode_Hint;
      TextView couponQRCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (couponQRCodeHint == null) {
        break missingId;
      }

      id = R.id.coupon_QRCode_Value;
      TextView couponQRCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (couponQRCodeValue == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object as
      // couponBarcodeLayout, so getRoot and that field return one view.
      return new CouponBarcodeLayoutBinding((LinearLayout) rootView, couponBarcode,
          couponBarcodeCopy, couponBarcodeDesc, couponBarcodeImg, couponBarcodeImgStatus,
          couponBarcodeLayout, couponBarcodeTitle, couponLink, couponQRCode, couponQRCodeHint,
          couponQRCodeValue);
    }
    // Only the first failure is reported. If coupon_barcode_copy and coupon_link are both missing,
    // the message names coupon_barcode_copy, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

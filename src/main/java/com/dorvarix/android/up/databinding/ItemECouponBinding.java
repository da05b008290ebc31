/*
 * Holds typed references to the views of the item_e_coupon layout, whose root is a RelativeLayout.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and stops at the first required view it cannot find, throwing with that id's resource
 * name. The expire hint is looked up without a check, so its field may be null while every other
 * field is set. The constructor is private, so instances come from bind, either directly or
 * through inflate.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class ItemECouponBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponAlarmIcon;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final SimpleDraweeView couponDivision;

  @NonNull
  public final AutofitTextView couponExpireDate;

  /**
   * The only field that may be null, so callers must check it before use, unlike the other views,
   * whose presence bind checks.
   */
  @Nullable
  public final TextView couponExpireHint;

  @NonNull
  public final LinearLayout couponExpireLayout;

  @NonNull
  public final SimpleDraweeView couponImg;

  @NonNull
  public final LinearLayout couponStatus;

  @NonNull
  public final ProgressBar couponStatusProcess;

  @NonNull
  public final TextView couponStatusText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final RelativeLayout detailView;

  /**
   * Receives views that bind has already found and does no checks of its own.
   */
  private ItemECouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponAlarmIcon,
      @NonNull TextView couponDesc, @NonNull SimpleDraweeView couponDivision,
      @NonNull AutofitTextView couponExpireDate, @Nullable TextView couponExpireHint,
      @NonNull LinearLayout couponExpireLayout, @NonNull SimpleDraweeView couponImg,
      @NonNull LinearLayout couponStatus, @NonNull ProgressBar couponStatusProcess,
      @NonNull TextView couponStatusText, @NonNull TextView couponTitle,
      @NonNull RelativeLayout detailView) {
    this.rootView = rootView;
    this.couponAlarmIcon = couponAlarmIcon;
    this.couponDesc = couponDesc;
    this.couponDivision = couponDivision;
    this.couponExpireDate = couponExpireDate;
    this.couponExpireHint = couponExpireHint;
    this.couponExpireLayout = couponExpireLayout;
    this.couponImg = couponImg;
    this.couponStatus = couponStatus;
    this.couponStatusProcess = couponStatusProcess;
    this.couponStatusText = couponStatusText;
    this.couponTitle = couponTitle;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemECouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemECouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards, so bind works
    // on the same root view either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_e_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemECouponBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A labelled block: each failed lookup breaks out to the throw below, while a complete set
    // returns from inside it.
    missingId: {
      id = R.id.coupon_alarm_icon;
      TextView couponAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponAlarmIcon == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_division;
      SimpleDraweeView couponDivision = ViewBindings.findChildViewById(rootView, id);
      if (couponDivision == null) {
        break missingId;
      }

      id = R.id.coupon_expire_date;
      AutofitTextView couponExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpireDate == null) {
        break missingId;
      }

      // optional view, may be absent in some layout variants
      TextView couponExpireHint = ViewBindings.findChildViewById(rootView, R.id.coupon_expire_hint);

      // The hint lookup does not assign id, so a failure from here on still reports the right
      // view.
      id = R.id.coupon_expire_layout;
      LinearLayout couponExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpireLayout == null) {
        break missingId;
      }

      id = R.id.coupon_img;
      SimpleDraweeView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      LinearLayout couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_status_process;
      ProgressBar couponStatusProcess = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusProcess == null) {
        break missingId;
      }

      id = R.id.coupon_status_text;
      TextView couponStatusText = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusText == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.detailView;
      RelativeLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // The detailView found above is a separate child, while the root passed in is cast and kept
      // as rootView.
      return new ItemECouponBinding((RelativeLayout) rootView, couponAlarmIcon, couponDesc,
          couponDivision, couponExpireDate, couponExpireHint, couponExpireLayout, couponImg,
          couponStatus, couponStatusProcess, couponStatusText, couponTitle, detailView);
    }
    // getResourceName turns the numeric id into its readable type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

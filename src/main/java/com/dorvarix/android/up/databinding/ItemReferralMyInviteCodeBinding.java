/*
 * Binds the item_referral_my_invite_code layout, whose CardView root holds thirteen child views:
 * three buttons, a copy icon, four linear layouts, a relative layout, a drawee image and three
 * text views. The inflate overloads create the view tree and pass its root to bind, which is also
 * usable on its own with an existing view. bind fetches each child by id in declaration order and
 * constructs the binding only when none is missing. Otherwise it throws with the resource name of
 * the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Implementing ViewBinding lets code written against the interface obtain the root without knowing
 * this layout's concrete type.
 */
public final class ItemReferralMyInviteCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRefMyInviteCopyShare;

  @NonNull
  public final Button btnRefMyInviteEnd;

  @NonNull
  public final Button btnRefMyInviteUpperVarify;

  @NonNull
  public final ImageView ivReferralMyInviteCodeCopy;

  @NonNull
  public final LinearLayout llRefMyInviteCopyShare;

  @NonNull
  public final LinearLayout llRefMyInviteNotValidate;

  @NonNull
  public final LinearLayout llRefMyInviteUpperTelNotValidate;

  @NonNull
  public final LinearLayout llReferralMyInviteCodeEnd;

  @NonNull
  public final RelativeLayout rlRefMyInviteMyCode;

  @NonNull
  public final SimpleDraweeView sdvReferralMyInviteEnd;

  @NonNull
  public final TextView tvRefMyInviteUpperSubTitle;

  @NonNull
  public final TextView tvRefMyInviteUpperTitle;

  @NonNull
  public final TextView tvReferralMyInviteCode;

  private ItemReferralMyInviteCodeBinding(@NonNull CardView rootView,
      @NonNull Button btnRefMyInviteCopyShare, @NonNull Button btnRefMyInviteEnd,
      @NonNull Button btnRefMyInviteUpperVarify, @NonNull ImageView ivReferralMyInviteCodeCopy,
      @NonNull LinearLayout llRefMyInviteCopyShare,
      @NonNull LinearLayout llRefMyInviteNotValidate,
      @NonNull LinearLayout llRefMyInviteUpperTelNotValidate,
      @NonNull LinearLayout llReferralMyInviteCodeEnd,
      @NonNull RelativeLayout rlRefMyInviteMyCode,
      @NonNull SimpleDraweeView sdvReferralMyInviteEnd,
      @NonNull TextView tvRefMyInviteUpperSubTitle, @NonNull TextView tvRefMyInviteUpperTitle,
      @NonNull TextView tvReferralMyInviteCode) {
    this.rootView = rootView;
    this.btnRefMyInviteCopyShare = btnRefMyInviteCopyShare;
    this.btnRefMyInviteEnd = btnRefMyInviteEnd;
    this.btnRefMyInviteUpperVarify = btnRefMyInviteUpperVarify;
    this.ivReferralMyInviteCodeCopy = ivReferralMyInviteCodeCopy;
    this.llRefMyInviteCopyShare = llRefMyInviteCopyShare;
    this.llRefMyInviteNotValidate = llRefMyInviteNotValidate;
    this.llRefMyInviteUpperTelNotValidate = llRefMyInviteUpperTelNotValidate;
    this.llReferralMyInviteCodeEnd = llReferralMyInviteCodeEnd;
    this.rlRefMyInviteMyCode = rlRefMyInviteMyCode;
    this.sdvReferralMyInviteEnd = sdvReferralMyInviteEnd;
    this.tvRefMyInviteUpperSubTitle = tvRefMyInviteUpperSubTitle;
    this.tvRefMyInviteUpperTitle = tvRefMyInviteUpperTitle;
    this.tvReferralMyInviteCode = tvReferralMyInviteCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params. Attaching is handled
    // separately, so this call always yields the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_referral_my_invite_code, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralMyInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // The label lets every failure share one throw path.
    missingId: {
      id = R.id.btnRefMyInviteCopyShare;
      // findChildViewById walks the descendants of rootView, and the generic return is assigned to
      // the declared widget type without an explicit cast.
      Button btnRefMyInviteCopyShare = ViewBindings.findChildViewById(rootView, id);
      if (btnRefMyInviteCopyShare == null) {
        break missingId;
      }

      id = R.id.btnRefMyInviteEnd;
      Button btnRefMyInviteEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnRefMyInviteEnd == null) {
        break missingId;
      }

      id = R.id.btnRefMyInviteUpperVarify;
      Button btnRefMyInviteUpperVarify = ViewBindings.findChildViewById(rootView, id);
      if (btnRefMyInviteUpperVarify == null) {
        break missingId;
      }

      id = R.id.ivReferralMyInviteCodeCopy;
      ImageView ivReferralMyInviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralMyInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.llRefMyInviteCopyShare;
      LinearLayout llRefMyInviteCopyShare = ViewBindings.findChildViewById(rootView, id);
      if (llRefMyInviteCopyShare == null) {
        break missingId;
      }

      id = R.id.llRefMyInviteNotValidate;
      LinearLayout llRefMyInviteNotValidate = ViewBindings.findChildViewById(rootView, id);
      if (llRefMyInviteNotValidate == null) {
        break missingId;
      }

      // A layout change that removes or renames this id makes bind fail here, because every lookup
      // in this block is required.
      id = R.id.llRefMyInviteUpperTelNotValidate;
      LinearLayout llRefMyInviteUpperTelNotValidate = ViewBindings.findChildViewById(rootView, id);
      if (llRefMyInviteUpperTelNotValidate == null) {
        break missingId;
      }

      id = R.id.llReferralMyInviteCodeEnd;
      LinearLayout llReferralMyInviteCodeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llReferralMyInviteCodeEnd == null) {
        break missingId;
      }

      id = R.id.rlRefMyInviteMyCode;
      RelativeLayout rlRefMyInviteMyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlRefMyInviteMyCode == null) {
        break missingId;
      }

      id = R.id.sdvReferralMyInviteEnd;
      SimpleDraweeView sdvReferralMyInviteEnd = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralMyInviteEnd == null) {
        break missingId;
      }

      id = R.id.tvRefMyInviteUpperSubTitle;
      TextView tvRefMyInviteUpperSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefMyInviteUpperSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRefMyInviteUpperTitle;
      TextView tvRefMyInviteUpperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefMyInviteUpperTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralMyInviteCode;
      TextView tvReferralMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMyInviteCode == null) {
        break missingId;
      }

      // The root must itself be a CardView. A different root type throws ClassCastException even
      // after every child lookup succeeded.
      return new ItemReferralMyInviteCodeBinding((CardView) rootView, btnRefMyInviteCopyShare,
          btnRefMyInviteEnd, btnRefMyInviteUpperVarify, ivReferralMyInviteCodeCopy,
          llRefMyInviteCopyShare, llRefMyInviteNotValidate, llRefMyInviteUpperTelNotValidate,
          llReferralMyInviteCodeEnd, rlRefMyInviteMyCode, sdvReferralMyInviteEnd,
          tvRefMyInviteUpperSubTitle, tvRefMyInviteUpperTitle, tvReferralMyInviteCode);
    }
    // Runs only after a break. For example, if llReferralMyInviteCodeEnd is absent, id equals
    // R.id.llReferralMyInviteCodeEnd and the message carries its full resource name. Views found
    // before the miss are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
